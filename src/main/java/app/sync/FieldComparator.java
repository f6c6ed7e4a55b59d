package app.sync;

import app.serialization.CompareHelper;
import de.torrofen.garvelor.data.PollOption;
import de.torrofen.garvelor.data.WasteCollection;

import java.util.Comparator;

// sortKind selects the element type and the field compared.
public final class FieldComparator implements Comparator {
    public final int sortKind;

    public FieldComparator(int i) {
        sortKind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // sortKind picks both the cast and the field. 0 compares Bus.scheduled, 1
        // PollOption.sortOrder, 2 Train.scheduled and any other value WasteCollection.date. A
        // mismatched element type throws ClassCastException.
        switch (sortKind) {
            case 0:
                return CompareHelper.compareValues(((Bus) obj).scheduled, ((Bus) obj2).scheduled);
            case 1:
                return CompareHelper.compareValues(((PollOption) obj).sortOrder, ((PollOption) obj2).sortOrder);
            case 2:
                return CompareHelper.compareValues(((Train) obj).scheduled, ((Train) obj2).scheduled);
            default:
                return CompareHelper.compareValues(((WasteCollection) obj).date, ((WasteCollection) obj2).date);
        }
    }
}
