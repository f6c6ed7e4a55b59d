package app.ui;

public abstract class NamedBase {
    public final String label;

    /**
     * Stores the label as given, with no null check, and it never changes.
     */
    public NamedBase(String label) {
        this.label = label;
    }

    /** The list key: the label. */
    public String getId() {
        return label;
    }
}
