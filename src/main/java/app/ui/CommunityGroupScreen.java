/*
 * Composable content lambda that shows ComposeComponents.ListItem with the community's name as its
 * text, the stored Function0 as its second argument and a trailing content slot. Unless the skip
 * check succeeds, it builds a GarvelorTopBarContent from the two flags and four states and wraps
 * it with V.f_2.b and the composer. It then passes the wrapped content as ListItem's third
 * argument.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import de.torrofen.garvelor.data.Community;

public final class CommunityGroupScreen implements Function2 {

    public final Community community;

    public final Function0 onBack;

    public final boolean compact;

    public final boolean editable;

    public final MutableState pageState;

    public final MutableState menuState;

    public final MutableState listState;

    public final MutableState dialogState;

    public CommunityGroupScreen(Community community, Function0 action, boolean compact, boolean editable, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.community = community;
        this.onBack = action;
        this.compact = compact;
        this.editable = editable;
        this.pageState = mutableState;
        this.menuState = mutableState2;
        this.listState = mutableState3;
        this.dialogState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This path is taken only when the low two bits equal 2 (for example 2 or 6, but not 3)
        // and composer.getSkipping() is true. It calls composer.skipToGroupEnd() and builds nothing else.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Community community = this.community;
            String str = null;
            // A null community and a community whose getName returns null both fall back to the
            // fixed title "Gruppe".
            if (community != null) {
                str = community.getName();
            }
            if (str == null) {
                str = "Gruppe";
            }
            // A new content object is built on every pass that does not skip; nothing here
            // remembers it across passes.
            GarvelorTopBarContent garvelorTopBarContent = new GarvelorTopBarContent(this.compact, this.editable, this.pageState, this.menuState, this.listState, this.dialogState);
            ComposableLambda classInitializationKey = V.f_2.b(-1185708511, garvelorTopBarContent, composer);
            ComposeComponents.ListItem(str, this.onBack, (kotlin.jvm.functions.Function3) classInitializationKey, composer, 3072, 0); // the actions are given: none of the three is defaulted
        }
        return Z1.A_2.a;
    }
}
