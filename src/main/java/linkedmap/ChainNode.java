/*
 * Key/value entry of a linked chain with a fixed key and value, whose next and previous links
 * ChainedMap rewires when it unlinks nodes.
 */
package linkedmap;

import java.util.Map;

public final class ChainNode implements Map.Entry {
    public ChainNode next;
    public final Object key;
    public ChainNode previous;
    public final Object value;

    public ChainNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Two nodes are equal when their keys and their values are equal by equals, whatever their
     * links are. Key and value are dereferenced, so both must be non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ChainNode)) {
            return false;
        } else {
            ChainNode that = (ChainNode) obj;
            Object thatKey = that.key;
            return this.key.equals(thatKey) && this.value.equals(that.value);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, the formula Map.Entry specifies, so nodes that are
        // equal under equals also hash alike.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
