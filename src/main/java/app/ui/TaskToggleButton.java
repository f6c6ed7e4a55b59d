/*
 * Draws one button for a CommunityTask. The first argument comes from the task's status through
 * ResultKt.imageLabel, the text comes from isDone, and the colour is the stored tint.
 */
package app.ui;

import app.serialization.ResultKt;
import core.Unit;
import de.torrofen.garvelor.data.CommunityTask;
import kotlin.jvm.functions.Function2;
import material.ActionButton;
import modifiers.ModifierCompanion;
import androidx.compose.runtime.Composer;

public final class TaskToggleButton implements Function2 {
    public final CommunityTask $task;
    public final boolean $isDone;
    public final long $tint;

    public TaskToggleButton(CommunityTask task, boolean isDone, long tint) {
        this.$task = task;
        this.$isDone = isDone;
        this.$tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A true isDone gives "Wieder öffnen" and a false one "Als erledigt markieren". The
            // body is skipped when p2's low two bits equal 2 and the composer is skipping.
            ActionButton.Button(ResultKt.imageLabel(this.$task.getStatus()), this.$isDone ? "Wieder öffnen" : "Als erledigt markieren", androidx.compose.foundation.layout.c_2.k(ModifierCompanion.Default, 28), this.$tint, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
