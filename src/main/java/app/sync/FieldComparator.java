/*
 * Orders objects by one field, picked through the constructor argument. compare casts both
 * elements and hands the two extracted values to Kotlin's compareValues.
 */
package app.sync;

import kotlin.comparisons.ComparisonsKt;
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
        // A kind of 0 compares Bus schedules, 1 PollOption sort orders, and 2 Train schedules. Any
        // other value, such as 7, compares WasteCollection dates. An element of another type
        // throws ClassCastException, and compareValues puts a null value before any non-null one.
        switch (sortKind) {
            case 0:
                return ComparisonsKt.compareValues(((Bus) obj).getScheduled(), ((Bus) obj2).getScheduled());
            case 1:
                return ComparisonsKt.compareValues(((PollOption) obj).getSortOrder(), ((PollOption) obj2).getSortOrder());
            case 2:
                return ComparisonsKt.compareValues(((Train) obj).getScheduled(), ((Train) obj2).getScheduled());
            default:
                return ComparisonsKt.compareValues(((WasteCollection) obj).getDate(), ((WasteCollection) obj2).getDate());
        }
    }
}
