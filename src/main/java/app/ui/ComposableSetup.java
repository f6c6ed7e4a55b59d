/*
 * Captures ten arguments for a single N2.E_2.Y composable call and replays them when invoked with
 * a Composer. The fields are declared in a different order from the constructor, but invoke passes
 * value, textStyle, description, fill, hint, fill3, textAlign and onValueChange in the
 * constructor's order, followed by the composer and the two flag values.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSetup implements Function2 {
    public final Modifier fill;
    public final String hint;
    public final String fill3;
    public final ImageVector textStyle;
    public final float textAlign;
    public final int changedFlags;
    public final long description;
    public final String value;
    public final Function0 onValueChange;
    public final int defaultFlags;

    public ComposableSetup(String value, ImageVector textStyle, long description, Modifier fill, String hint, String fill3, float textAlign, Function0 onValueChange, int changedFlags, int defaultFlags) {
        this.value = value;
        this.textStyle = textStyle;
        this.description = description;
        this.fill = fill;
        this.hint = hint;
        this.fill3 = fill3;
        this.textAlign = textAlign;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only changedFlags is adjusted, with bit 0 set before N.d_2.U (8 becomes 9); defaultFlags
        // is passed as stored, and the incoming changed value is discarded after unboxing.
        final int flags = N.d_2.U(changedFlags | 1);
        final int flags2 = defaultFlags;
        N2.E_2.Y(value, textStyle, description, fill, hint, fill3, textAlign, onValueChange, composer, flags, flags2);
        return Z1.A_2.a;
    }
}
