/*
 * Exposes the keys of a TaskHolder as a read-only set. size reads the holder's size field and
 * contains calls its containsKey, so both reflect the holder directly. Iteration is handed to a
 * MatchIterator built from the value field and the holder.
 */
package app.collection;

import app.base.TaskListItem;
import app.functional.MatchIterator;
import app.maps.TaskHolder;
import app.metrics.Sentinel;
import app.sets.ReadOnlySet;
import java.util.Iterator;

// Set backed by a map; iteration starts at the stored first element.
public final class MapKeySet extends TaskListItem implements ReadOnlySet {
    /**
     * The shared empty instance puts the Sentinel marker in both value and key and uses
     * TaskHolder.EMPTY, so its size and lookups are those of the empty holder.
     */
    public static final MapKeySet EMPTY = new MapKeySet(Sentinel.INSTANCE,
            Sentinel.INSTANCE, TaskHolder.EMPTY);

    public final Object value;
    public final Object key;
    public final TaskHolder map;

    public MapKeySet(Object obj, Object obj2, TaskHolder taskholder) {
        value = obj;
        key = obj2;
        map = taskholder;
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new MatchIterator(value, map);
    }
}
