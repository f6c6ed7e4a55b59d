/*
 * Iterates ChainNodes from a start node to an end node, inclusive, along next when direction is 0
 * and along previous otherwise. It repairs its next and end pointers when a removal is reported.
 */
package linkedmap;

import java.util.Iterator;

public final class NodeIterator extends ModificationListener implements Iterator {
    public ChainNode next;
    public final int direction;
    public ChainNode end;

    public NodeIterator(ChainNode startNode, ChainNode endNode, int direction) {
        this.direction = direction;
        this.end = endNode;
        this.next = startNode;
    }

    @Override
    public final void onRemoved(ChainNode node) {
        ChainNode currentNext = this.end;

        // When the removed node is the only one left to visit, both pointers are cleared and
        // iteration ends.
        if (currentNext == node && node == this.next) {
            this.next = null;
            this.end = null;
        }

        // The end moves one step back against the iteration direction
        if (this.end == node) {
            switch (this.direction) {
                case 0:
                    this.end = node.previous;
                    break;
                default:
                    this.end = node.next;
                    break;
            }
        }

        // The upcoming node moves to its neighbour, which is not yet unlinked. Going forward over
        // A, B, C with next at B and end at C, removing B makes next C.
        if (this.next == node) {
            currentNext = this.next;
            ChainNode end2 = this.end;
            this.next = currentNext != end2 && end2 != null ? this.neighbor(currentNext) : null;
        }
    }

    public final ChainNode neighbor(ChainNode node) {
        switch (this.direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        // Going forward over A, B, C yields A, then B, then C. Since C is the end, next then
        // becomes null.
        ChainNode currentNext = this.next;
        ChainNode end2 = this.end;
        this.next = currentNext != end2 && end2 != null ? this.neighbor(currentNext) : null;
        return currentNext;
    }
}
