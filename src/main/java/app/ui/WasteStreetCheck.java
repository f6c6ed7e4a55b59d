package app.ui;

import de.torrofen.garvelor.data.WasteStreet;
import app.sync.FileStore;

public final class WasteStreetCheck implements o2.a_2 {
    public final o2.k_2 onSelected;
    public final int expectedId;
    public final WasteStreet street;
    public final o2.a_2 onDone;

    public WasteStreetCheck(
            WasteStreet street, int expectedId, o2.k_2 onSelected, o2.a_2 onDone) {
        this.street = street;
        this.expectedId = expectedId;
        this.onSelected = onSelected;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        WasteStreet street = this.street;
        int id = street.id;
        // Section keys are reset to 0 only when the street differs from expectedId; picking the
        // same street again keeps the stored sections.
        if (id != this.expectedId) {
            FileStore.putInt2("waste.street", id);
            FileStore.putInt2("waste.section", 0);
            FileStore.putInt2("waste.branchSection", 0);
        }
        Integer selectedId = street.id;
        // The FileStore writes above finish before onSelected and onDone run.
        this.onSelected.invoke(selectedId);
        this.onDone.invoke();
        return Z1.A_2.a;
    }
}
