/*
 * Stores the arguments of one Widgets.renderRow call and makes that call when invoked with a
 * Composer, ignoring the second argument.
 */
package app.ui;

import app.serialization.Widgets;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ContentRow implements Function2 {
    public final ImageVector $read;
    public final long $id;
    public final String $iso;
    public final String $unread;
    public final Function0 $emptyText;

    /**
     * The trailing int is not stored, so every instance uses the same fixed flags value in invoke.
     */
    public ContentRow(ImageVector imageVector, long id, String iso, String unread, Function0 action, int ignored) {
        this.$read = imageVector;
        this.$id = id;
        this.$iso = iso;
        this.$unread = unread;
        this.$emptyText = action;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flags are a constant rather than derived from p2, so the call is identical for any
        // p2 passed to invoke.
        int iUpdateChangedFlags = ComposerKt.updateChangedFlags(24961);
        ImageVector imageVector = this.$read;
        String iso = this.$iso;
        String unread = this.$unread;
        Function0 action = this.$emptyText;
        Widgets.renderRow(imageVector, this.$id, iso, unread, action, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
