/*
 * Draws text derived from a stored TaskStatus on each composition that is not skipped. Both kinds
 * read the status when drawing, not at construction, so the shown text follows the status object's
 * current answers.
 */
package app.ui;

import app.serialization.ResultKt;
import app.sync.TaskStatus;
import core.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Two composables for one TaskStatus. Kind 0 shows its label, and any other kind shows a button
 * labelled from it.
 */
public final class ItemFooter implements Function2 {
    public final int kind;
    public final TaskStatus $item;

    public ItemFooter(TaskStatus imageChoice, int kind) {
        this.kind = kind;
        this.$item = imageChoice;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        // p2 carries the flags. Both kinds skip the body when its low two bits equal 2 and the
        // composer is skipping: values 2 or 6 can skip, 3 never does.
        int intValue = ((Number) p2).intValue();
        switch (kind) {
            case 0:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    K.u3_2.b(this.$item.getLabel(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 uses the status's getLabel, while this branch derives its text
                    // through ResultKt.imageLabel.
                    K.v1_2.a(ResultKt.imageLabel(this.$item), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
