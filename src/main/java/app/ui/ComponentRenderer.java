/*
 * Replays one of two event-rendering calls on ActionHandler with values captured at construction,
 * using the Composer passed as the first argument. Kind 0 calls renderEvent and kind 1 calls
 * renderEventContent. The two constructors fix the kind and put different function types into the
 * kotlin.Function fields $title and $subtitle, which invoke casts back to Function0 or Function2
 * to match.
 */
package app.ui;

import app.sync.EventInfo;
import androidx.compose.runtime.internal.ComposableLambda;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import handlers.ActionHandler;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ComponentRenderer implements Function2 {
    public final int kind;
    public final EventInfo $$this$BoltCard;
    public final Integer $animationStyle;
    public final Function0 $content;
    public final int $steps;
    public final kotlin.Function $title;
    public final boolean $canExport;
    public final kotlin.Function $subtitle;
    public final int $t;

    /**
     * Builds kind 0. title and subtitle are Function0, matching the casts in the first branch of
     * invoke, and t later becomes the base of the flags value.
     */
    public ComponentRenderer(EventInfo eventInfo, Integer animationStyle, Function0 content, int steps, Function0 title, boolean canExport, Function0 subtitle, int t) {
        this.kind = 0;
        this.$$this$BoltCard = eventInfo;
        this.$animationStyle = animationStyle;
        this.$content = content;
        this.$steps = steps;
        this.$title = title;
        this.$canExport = canExport;
        this.$subtitle = subtitle;
        this.$t = t;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                // In kind 0, $t supplies the flags with its low bit set (for example 4 gives 5),
                // and $steps is passed as an ordinary argument.
                int iUpdateChangedFlags = ComposerKt.updateChangedFlags(this.$t | 1);
                EventInfo eventInfo = this.$$this$BoltCard;
                boolean canExport = this.$canExport;
                Function0 subtitle = (Function0) this.$subtitle;
                ActionHandler.renderEvent(eventInfo, this.$animationStyle, this.$content, this.$steps, (Function0) this.$title, canExport, subtitle, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Kind 1 swaps those roles. Its flags come from $steps with the low bit set (steps
                // 0 gives 1, steps 2 gives 3), and $t is passed as the last argument, after the
                // flags.
                int iUpdateChangedFlags2 = ComposerKt.updateChangedFlags(this.$steps | 1);
                EventInfo event = this.$$this$BoltCard;
                Function2 trailing = (Function2) this.$subtitle;
                int t = this.$t;
                ActionHandler.renderEventContent(event, this.$animationStyle, this.$canExport, this.$content, (Function2) this.$title, trailing, composer, iUpdateChangedFlags2, t);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always kind 1. title must be a ComposableLambda and subtitle a Function2, or the casts in
     * invoke fail.
     */
    public ComponentRenderer(EventInfo eventInfo, Integer animationStyle, boolean canExport, Function0 content, ComposableLambda composableFunction, Function2 function2, int steps, int t) {
        this.kind = 1;
        this.$$this$BoltCard = eventInfo;
        this.$animationStyle = animationStyle;
        this.$canExport = canExport;
        this.$content = content;
        this.$title = composableFunction;
        this.$subtitle = function2;
        this.$steps = steps;
        this.$t = t;
    }
}
