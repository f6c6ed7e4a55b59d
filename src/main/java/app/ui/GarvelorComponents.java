package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/** The app's shared composables (ComposeComponents.kt, Widgets) with the composer passed on by hand. */
public final class GarvelorComponents {
    private GarvelorComponents() {
    }

    /** A full-width action: icon and title in one colour (SelectableChip). */
    public static void actionRow(String title, long color, Modifier modifier, ImageVector icon, boolean selected, boolean enabled,
            boolean alwaysOn, Function0<kotlin.Unit> onClick, Composer composer, int changed, int defaults) {
        GarvelorComponentsBridgesKt.selectableChip(title, color, modifier, icon, selected, enabled, alwaysOn, onClick, composer, changed, defaults);
    }

    /** A group's logo, or its initials (Avatar). */
    public static void communityAvatar(String url, String name, float size, Composer composer, int changed, int defaults) {
        ComposeComponentsKt.Avatar(url, name, size, composer, changed, defaults);
    }

    /** A member's photo, or initials (AvatarWithLabel). */
    public static void userAvatar(String url, String name, long color, float size, Composer composer, int changed, int defaults) {
        GarvelorComponentsBridgesKt.avatarWithLabel(url, name, color, size, composer, changed, defaults);
    }

    /** An icon on a tinted square (Widgets.IconBadge). */
    public static void iconBadge(ImageVector icon, long tint, float size, Composer composer, int changed, int defaults) {
        GarvelorComponentsBridgesKt.iconBadge(icon, tint, composer, changed & 0x7e);
    }

    /** A line of text in one colour. */
    public static void infoLine(String text, long color, Composer composer, int changed) {
        GarvelorComponentsBridgesKt.infoLine(text, color, composer, changed);
    }

    /** A section title with its icon (HeaderRow). */
    public static void sectionHeader(String title, ImageVector icon, Composer composer, int changed, int defaults) {
        ComposeComponentsKt.HeaderRow(title, icon, composer, changed, defaults);
    }
}
