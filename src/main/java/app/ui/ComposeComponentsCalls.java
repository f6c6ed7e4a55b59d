/*
 * Forwards each plain call, with its composer, $changed flags and defaults mask, to the matching
 * static composable of ComposeComponents or Widgets. It adds no logic of its own except in card.
 * The Kotlin forms in ComposeComponents whose JVM names end in "C" call these methods, and several
 * of those names reach the same method here. The masks pass through unchanged, so bit n of
 * defaults still picks the default of parameter n in the target.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Hands the plain ComposeComponents forms (called from decompiled Kotlin with an explicit composer)
 * on to the composables of ComposeComponents: Kotlin can't pass a composer to a composable, Java
 * can.
 */
public final class ComposeComponentsCalls {
    /**
     * No instances; every member is static.
     */
    private ComposeComponentsCalls() {
    }

    /**
     * color is the packed colour that the target turns into a Color. Setting bit 2 (value 4) of
     * defaults leaves it out, and the target then reads its own palette colour instead.
     */
    public static void avatarWithLabel(String url, String name, long color, float size, Composer composer, int changed, int defaults) {
        ComposeComponents.AvatarWithLabel(url, name, color, size, composer, changed, defaults);
    }

    /**
     * This is the avatar form without a colour, so it goes to PlainAvatar rather than
     * AvatarWithLabel.
     */
    public static void avatar(String url, String name, float size, Composer composer, int changed, int defaults) {
        ComposeComponents.PlainAvatar(url, name, size, composer, changed, defaults);
    }

    public static void tintedIcon(ImageVector icon, long tint, float size, Composer composer, int changed, int defaults) {
        ComposeComponents.TintedIcon(icon, tint, size, composer, changed, defaults);
    }

    public static void smallLabel(String text, long color, Composer composer, int changed) {
        ComposeComponents.SmallLabel(text, color, composer, changed);
    }

    /**
     * The raw Function0 is handed on to a parameter typed as a Kotlin () -> Unit; the annotation
     * silences the unchecked warning that comes from that.
     */
    @SuppressWarnings("unchecked")
    public static void checkableItem(String title, boolean checked, Modifier modifier, ImageVector icon, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposeComponents.CheckableItem(title, checked, modifier, icon, enabled, onClick, composer, changed, defaults);
    }

    public static void headerRow(String title, ImageVector icon, Composer composer, int changed, int defaults) {
        ComposeComponents.HeaderRow(title, icon, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void selectableChip(String title, long color, Modifier modifier, ImageVector icon, boolean selected, boolean enabled, boolean alwaysOn, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposeComponents.SelectableChip(title, color, modifier, icon, selected, enabled, alwaysOn, onClick, composer, changed, defaults);
    }

    /**
     * dismiss and confirm are raw Pairs of a label and a click action. A null pair leaves its side
     * of the row empty.
     */
    @SuppressWarnings("unchecked")
    public static void twoActionRow(String title, Pair dismiss, Pair confirm, Composer composer, int changed, int defaults) {
        ComposeComponents.TwoActionRow(title, dismiss, confirm, composer, changed, defaults);
    }

    public static void subtitle(String text, Composer composer, int changed) {
        ComposeComponents.Subtitle(text, composer, changed);
    }

    public static void loadingIndicator(String text, Composer composer, int changed) {
        ComposeComponents.LoadingIndicator(text, composer, changed);
    }

    /**
     * This is the only method here that goes to Widgets instead of ComposeComponents.
     */
    public static void chevronIcon(Composer composer, int changed) {
        app.serialization.Widgets.ChevronIcon(composer, changed);
    }

    public static void caption(String text, Composer composer, int changed) {
        ComposeComponents.Caption(text, composer, changed);
    }

    /**
     * trailing arrives untyped and is cast to Function3. A null stays null, and ListItem then puts
     * in an empty slot. Any other object that is not a Function3 fails here with a
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static void listItem(String title, Function0 onClick, Object trailing, Composer composer, int changed, int defaults) {
        ComposeComponents.ListItem(title, onClick, (Function3) trailing, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void card(Modifier modifier, boolean enabled, float elevation, Function0 onClick, Object content, Composer composer, int changed, int defaults) {
        // The callers flag the content static (bits 13-15), as a remembered composable lambda is;
        // the content holders here are new with each call (a tile's readings), so Card compares it.
        changed &= ~0xE000;
        // content is the fifth parameter. After the force bit 0 and four groups of three bits, its
        // group sits at bits 13 to 15. For example, changed 0x6002 reaches Card as 0x0002, and the
        // flags of the other parameters are kept.
        ComposeComponents.Card(modifier, enabled, elevation, onClick, (Function3) content, composer, changed, defaults);
    }
}
