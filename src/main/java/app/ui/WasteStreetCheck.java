/*
 * Records a waste-street choice and then notifies. If the street's id differs from expectedId, it
 * writes the id under "waste.street" and 0 under both section keys via FileStore.putInt2, then
 * calls onSelected with the id and finally onDone. For example, expectedId 4 with street id 7
 * writes 7, 0 and 0. With id 4 nothing is written, but both callbacks still run in the same order.
 */
package app.ui;

import de.torrofen.garvelor.data.WasteStreet;
import app.sync.FileStore;

public final class WasteStreetCheck implements kotlin.jvm.functions.Function0<Object> {
    public final kotlin.jvm.functions.Function1 onSelected;
    public final int expectedId;
    public final WasteStreet street;
    public final kotlin.jvm.functions.Function0 onDone;

    public WasteStreetCheck(
            WasteStreet street, int expectedId, kotlin.jvm.functions.Function1 onSelected, kotlin.jvm.functions.Function0 onDone) {
        this.street = street;
        this.expectedId = expectedId;
        this.onSelected = onSelected;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        WasteStreet street = this.street;
        int id = street.getId();
        if (id != this.expectedId) {
            FileStore.putInt2("waste.street", id);
            FileStore.putInt2("waste.section", 0);
            FileStore.putInt2("waste.branchSection", 0);
        }
        Integer selectedId = street.getId();
        this.onSelected.invoke(selectedId);
        this.onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
