/*
 * Holds a single public int count with value semantics: equals compares only count, hashCode is
 * derived from count alone, and toString passes a builder starting with DeltaCounter(count=, the
 * count and a closing parenthesis to V4.a_2.m.
 */
package app.metrics;

public final class DeltaCounter {

    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return V4.a_2.m(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
