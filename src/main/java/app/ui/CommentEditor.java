/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * Composer. The constructor used fixes kind, and kind decides how invoke casts the shared Object
 * fields back. Only the two constructors set kind, and it is final, so an instance keeps its
 * behaviour for life.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import app.serialization.BaseEncoder;
import androidx.compose.runtime.internal.ComposableLambda;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Two composables that share fields. Kind 0 draws a coloured chip and kind 1 a tile button. $time
 * and $label hold Strings for kind 0, but a Modifier and a ComposableLambda for kind 1.
 */
public final class CommentEditor implements Function2 {
    public final int kind;
    public final long $containerColor;
    public final Object $time;
    public final ImageVector $icon;
    public final Function0 $labelColor;
    public final Object $label;
    public final int $contentColor;

    /**
     * Builds kind 1. The Modifier goes into $time and the composable lambda into $label, and
     * invoke casts them back to Modifier and Function2. The field names do not describe these
     * contents.
     */
    public CommentEditor(long containerColor, Modifier layoutModifier, ImageVector imageVector, Function0 action, ComposableLambda composableFunction, int contentColor) {
        this.kind = 1;
        this.$containerColor = containerColor;
        this.$time = layoutModifier;
        this.$icon = imageVector;
        this.$labelColor = action;
        this.$label = composableFunction;
        this.$contentColor = contentColor;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ImageVector imageVector = this.$icon;
        long containerColor = this.$containerColor;
        switch (kind) {
            case 0:
                String activityId = (String) this.$time;
                String label = (String) this.$label;
                // The stored $contentColor is used as the flags value with its lowest bit set
                // before updateChangedFlags: 6 becomes 7, and 7 stays 7.
                int iUpdateChangedFlags = ComposerKt.updateChangedFlags(this.$contentColor | 1);
                BaseEncoder.ColoredChip(imageVector, containerColor, activityId, label, this.$labelColor, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here. Because only the constructors set kind, this
            // branch is reached only by instances built with the kind 1 constructor.
            default:
                int iUpdateChangedFlags2 = ComposerKt.updateChangedFlags(this.$contentColor | 1);
                Object content = this.$label;
                BaseEncoder.TileButton(containerColor, (Modifier) this.$time, imageVector, this.$labelColor, (Function2) content, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0. invoke casts $time and $label back to String, which the String parameter
     * types here guarantee.
     */
    public CommentEditor(ImageVector imageVector, long containerColor, String time, String label, Function0 action, int contentColor) {
        this.kind = 0;
        this.$icon = imageVector;
        this.$containerColor = containerColor;
        this.$time = time;
        this.$label = label;
        this.$labelColor = action;
        this.$contentColor = contentColor;
    }
}
