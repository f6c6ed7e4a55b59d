/*
 * Keeps key/value nodes in a doubly linked chain from head to tail, with lookup and removal by
 * key. Iterators it creates are registered as listeners. Each removal notifies them before the
 * node is unlinked, so they can step past it. equals, hashCode and toString all walk the chain
 * through such iterators.
 */
package linkedmap;

import java.util.Iterator;
import java.util.WeakHashMap;

public class ChainedMap implements Iterable {
    public ChainNode head;
    /**
     * Keys are live iterators. WeakHashMap drops an entry once its iterator is no longer strongly
     * reachable, so abandoned iterators stop being notified without being deregistered.
     */
    public final WeakHashMap listeners = new WeakHashMap();
    public int size = 0;
    public ChainNode tail;

    /**
     * Scans linearly from head, comparing each stored key with equals against the argument.
     * Returns the first match, or null when the key is absent or the chain is empty.
     */
    public ChainNode findNode(Object key) {
        ChainNode currentNode;

        for (currentNode = this.head; currentNode != null && !currentNode.key.equals(key); currentNode = currentNode.next) {
        }

        return currentNode;
    }

    public Object remove(Object key) {
        ChainNode currentNode = this.findNode(key);

        if (currentNode == null) {
            return null;
        } else {
            --this.size;
            WeakHashMap currentListeners = listeners;

            // Listeners run while the removed node still has its previous and next links, which
            // iterators read to choose where to move. Unlinking first would strand them at a
            // detached node.
            if (!currentListeners.isEmpty()) {
                for (Object listener : currentListeners.keySet()) {
                    ((ModificationListener) listener).onRemoved(currentNode);
                }
            }

            ChainNode previousNode = currentNode.previous;

            if (previousNode != null) {
                previousNode.next = currentNode.next;
            } else {
                this.head = currentNode.next;
            }

            ChainNode nextNode = currentNode.next;

            if (nextNode != null) {
                nextNode.previous = previousNode;
            } else {
                this.tail = previousNode;
            }

            // With its links cleared, a held reference to the removed node can no longer walk back
            // into the chain.
            currentNode.next = null;
            currentNode.previous = null;
            return currentNode.value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ChainedMap)) {
            return false;
        } else {
            ChainedMap that = (ChainedMap) obj;

            // Unequal sizes are rejected without walking either chain. The pairwise loop then
            // compares nodes in order, so the same entries in a different order are not equal.
            if (this.size != that.size) {
                return false;
            } else {
                Iterator thisIterator = this.iterator();
                Iterator thatIterator = that.iterator();

                while (thisIterator.hasNext() && thatIterator.hasNext()) {
                    Object currentThisNode = thisIterator.next();
                    Object currentThatNode = thatIterator.next();

                    if (currentThisNode == null && currentThatNode != null || currentThisNode != null && !currentThisNode.equals(currentThatNode)) {
                        return false;
                    }
                }

                return !thisIterator.hasNext() && !thatIterator.hasNext();
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;

        // Sums the entry hashes, so the result does not depend on order even though equals does.
        for (Iterator iterator = this.iterator(); iterator.hasNext(); result += iterator.next().hashCode()) {
        }

        return result;
    }

    @Override
    public final Iterator iterator() {
        // Walks forward (direction 0) from the current head to the current tail, and registering
        // it keeps it consistent through later removals. On an empty chain head is null, so
        // hasNext is false at once.
        NodeIterator iterator = new NodeIterator(this.head, this.tail, 0);
        this.listeners.put(iterator, false);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");

        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }

        sb.append("]");
        return sb.toString();
    }
}
