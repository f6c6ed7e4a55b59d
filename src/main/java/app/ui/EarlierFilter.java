/*
 * A NamedBase value named "earlier", exposed as EARLIER, whose instances all compare equal to one
 * another.
 */
package app.ui;

public final class EarlierFilter extends NamedBase {
    public static final EarlierFilter EARLIER = new EarlierFilter("earlier");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EarlierFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals is true for any two EarlierFilter instances, so a constant hash keeps equal
        // objects hashing alike.
        return -598538345;
    }

    @Override
    public final String toString() {
        return "Earlier";
    }

    public EarlierFilter(String str) {
        super(str);
    }
}
