/*
 * Runs one of two resets on three MutableState holders chosen by caseIndex. Case 0 clears the
 * search text and the selection and sets expanded to true. Any other index rewrites three stored
 * home-layout keys through FileStore, then loads new values into the same three states from
 * HomeTileStore.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.sync.FileStore;
import kotlin.jvm.functions.Function0;

public final class ResetHomeLambda implements Function0<Unit> {

    /**
     * 0 selects the search reset; every other value, negatives included, selects the stored-layout
     * reset.
     */
    public final int caseIndex;
    public final MutableState searchText;
    public final MutableState selectedItem;
    public final MutableState expanded;

    public ResetHomeLambda(MutableState searchText, MutableState selectedItem,
                           MutableState expanded, int caseIndex) {
        this.caseIndex = caseIndex;
        this.searchText = searchText;
        this.selectedItem = selectedItem;
        this.expanded = expanded;
    }

    @Override
    public final Unit invoke() {
        switch (caseIndex) {
            case 0:
                searchText.setValue("");
                selectedItem.setValue(null);
                expanded.setValue(true);
                return Unit.INSTANCE;
            default:
                // Reset the stored home layout to its defaults, then reload it into the states.
                String defaultHidden = HomeTileStore.defaultHidden;
                // home.order and home.tiles are written as empty strings, while home.hidden gets
                // HomeTileStore.defaultHidden. All three writes happen before any state is
                // updated.
                FileStore.putString("home.order", "");
                FileStore.putString("home.hidden", HomeTileStore.defaultHidden);
                FileStore.putString("home.tiles", "");
                // Here the fields hold other data than their names suggest: searchText gets
                // getHiddenTiles(), selectedItem gets getTiles(), and expanded gets
                // getreminderTime().
                searchText.setValue(HomeTileStore.getHiddenTiles());
                selectedItem.setValue(HomeTileStore.getTiles());
                expanded.setValue(HomeTileStore.getreminderTime());
                return Unit.INSTANCE;
        }
    }
}
