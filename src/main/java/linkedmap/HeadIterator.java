/*
 * Forward iterator over a ChainedMap that reads the map's head lazily and moves back one node when
 * told that its current node is being removed.
 */
package linkedmap;

import java.util.Iterator;

public final class HeadIterator extends ModificationListener implements Iterator {
    public ChainNode current;
    public final ChainedMap map;
    public boolean atStart;

    public HeadIterator(ChainedMap map) {
        this.map = map;
        this.atStart = true;
    }

    @Override
    public final void onRemoved(ChainNode node) {
        // Runs before unlinking, so current.previous is still valid. With A, B, C and current B,
        // removing B moves current to A, and the next call then returns C. Removing head A resets
        // atStart, so next returns the new head.
        if (node == this.current) {
            this.current = this.current.previous;
            this.atStart = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            return this.map.head != null;
        } else {
            ChainNode currentNode = this.current;

            return currentNode != null && currentNode.next != null;
        }
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.map.head;
        } else {
            ChainNode currentNode = this.current;
            this.current = currentNode != null ? currentNode.next : null;
        }

        return this.current;
    }
}
