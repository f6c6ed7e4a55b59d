/*
 * A NamedBase value named "footer", exposed as FOOTER, whose instances all compare equal to one
 * another.
 */
package app.ui;

public final class FooterFilter extends NamedBase {
    public static final FooterFilter FOOTER = new FooterFilter("footer");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FooterFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals is true for any two FooterFilter instances, so a constant hash keeps equal
        // objects hashing alike.
        return -809115036;
    }

    @Override
    public final String toString() {
        return "Footer";
    }

    public FooterFilter(String str) {
        super(str);
    }
}
