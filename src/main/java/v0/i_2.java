package v0;

import androidx.compose.ui.layout.ContentScale;

/** v0.i_2 = ContentScale.Companion: {@code a} = Crop (the 64dp logo preview). */
public final class i_2 {
    public static final ContentScale a = ContentScale.Companion.getCrop();

    private i_2() {
    }
}
