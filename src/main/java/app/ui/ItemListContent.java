/*
 * Forwards list data to ActionHandler.Handle as composable content. When invoked with a Composer,
 * it passes title, style, items, modifier, onClick, the composer and flags from N.d_2.U(24577).
 * Both caseIndex branches make the identical call, so the two cases render the same way.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.tasks.ActionHandler;
import java.util.ArrayList;

public final class ItemListContent implements Function2 {
    public final String title;
    public final TaskListState style;
    /**
     * The field keeps the ArrayList given to the constructor, so later changes made to that list
     * elsewhere are what ActionHandler.Handle receives on the next invoke.
     */
    public final ArrayList items;
    public final TaskPermissions modifier;
    public final Function0 onClick;

    public ItemListContent(String title, TaskListState style, ArrayList items, TaskPermissions modifier, Function0 onClick, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.style = style;
        this.items = items;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    public final int caseIndex;

    private final Object invoke$0(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from N.d_2.U applied to the fixed value 24577, so they are the same on
        // every call and in both cases.
        int changedFlags = N.d_2.U(24577);
        ActionHandler.Handle(this.title, this.style, this.items, this.modifier, this.onClick, composer, changedFlags);
        return Z1.A_2.a;
    }

    private final Object invoke$1(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = N.d_2.U(24577);
        ActionHandler.Handle(this.title, this.style, this.items, this.modifier, this.onClick, composer, changedFlags);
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
