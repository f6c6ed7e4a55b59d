package Z;

import androidx.compose.ui.Alignment;

/** Z.b_2 = Alignment.Companion; its fields are the alignments the app reads. */
public final class b_2 {
    /** TopStart (the default alignment of every Box here). */
    public static final Alignment b = Alignment.Companion.getTopStart();
    /** CenterStart. */
    public static final Alignment m = Alignment.Companion.getCenterStart();
    /** Center. */
    public static final Alignment n = Alignment.Companion.getCenter();
    /** BottomCenter. */
    public static final Alignment q = Alignment.Companion.getBottomCenter();
    /** Top (the default verticalAlignment of Row). */
    public static final Alignment.Vertical s = Alignment.Companion.getTop();
    /** CenterVertically. */
    public static final Alignment.Vertical t = Alignment.Companion.getCenterVertically();
    /** Start (the default horizontalAlignment of Column). */
    public static final Alignment.Horizontal v = Alignment.Companion.getStart();
    /** End. */
    public static final Alignment.Horizontal x = Alignment.Companion.getEnd();

    private b_2() {
    }
}
