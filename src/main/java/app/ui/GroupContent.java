/*
 * Supplies composable content for one of two cases. On each composition it either skips, or
 * fetches a remembered ResetAndInvokeAction built from content and stateHolder and passes it to
 * K.F1_2.f with a case-specific style. Case 0 uses tag 5 and ThemeTextStyles.captionStyle; any
 * other caseIndex uses tag 8 and ThemeTokensPrimary.toastStyle. Each case opens its own replace
 * group with a distinct key, so their cached actions stay separate.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GroupContent implements Function2 {
    public final Function0 content;
    public final MutableState stateHolder;

    public GroupContent(Function0 content, MutableState stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.stateHolder = stateHolder;
    }

    public final int caseIndex;

    private final Object invoke$0(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With a second argument of 2 the test gives 2 & 3 = 2, so the group is skipped if the
        // composer is skipping. With 3 it gives 3 & 3 = 3, and the content is always composed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1667681622);
            // The cached action is rebuilt when composer.changed(content) is true as well as on N.l_2.a,
            // so a new content callback replaces the captured one instead of the old one being
            // invoked. stateHolder is not checked, so a changed holder alone does not rebuild it.
            boolean changed = composer.changed(content);
            Object obj3 = composer.rememberedValue();
            if (changed || obj3 == N.l_2.a) {
                obj3 = new ResetAndInvokeAction(content, stateHolder, 5);
                composer.updateRememberedValue(obj3);
            }
            Function0 resetAndInvokeAction = (Function0) obj3;
            composer.endReplaceGroup();
            K.F1_2.f(resetAndInvokeAction, null, false, null, null, null, ThemeTextStyles.captionStyle, composer, 805306368, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$1(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Same remember pattern as case 0, including the rebuild when
            // composer.changed(content) is true, but under its own group key and with tag 8.
            composer.startReplaceGroup(-1910982544);
            boolean changed = composer.changed(content);
            Object obj3 = composer.rememberedValue();
            if (changed || obj3 == N.l_2.a) {
                obj3 = new ResetAndInvokeAction(content, stateHolder, 8);
                composer.updateRememberedValue(obj3);
            }
            Function0 resetAndInvokeAction = (Function0) obj3;
            composer.endReplaceGroup();
            K.F1_2.f(resetAndInvokeAction, null, false, null, null, null, ThemeTokensPrimary.toastStyle, composer, 805306368, 510);
        }
        return Z1.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return this.invoke$0(obj, obj2);
            default:
                return this.invoke$1(obj, obj2);
        }
    }
}
