/*
 * Captures the arguments of one ComposeComponents.CheckableItem call and replays them when invoked
 * with a Composer, returning Z1.A_2.a. The fields are passed in declaration order, with message
 * placed after the boolean onClick field.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposable implements Function2 {
    public final String shape;
    public final boolean empty;
    public final Modifier colors;
    public final ImageVector enabled;
    public final boolean onClick;
    public final Function0 message;
    public final int changedFlags;
    public final int defaultFlags;

    public ChipComposable(String shape, boolean empty, Modifier colors, ImageVector enabled, boolean onClick, Function0 message, int changedFlags, int defaultFlags) {
        this.shape = shape;
        this.empty = empty;
        this.colors = colors;
        this.enabled = enabled;
        this.onClick = onClick;
        this.message = message;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of the stored changedFlags is set before N.d_2.U, for example 4 becomes 5; the
        // incoming changed argument is unboxed but its value is not used.
        final int flags = N.d_2.U(changedFlags | 1);
        final Function0 onClick = message;
        final int flags2 = defaultFlags;
        ComposeComponents.CheckableItem(shape, empty, colors, enabled, this.onClick, onClick, composer, flags, flags2);
        return Z1.A_2.a;
    }
}
