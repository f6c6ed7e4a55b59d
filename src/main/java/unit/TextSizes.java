package unit;

import androidx.compose.ui.unit.TextUnitKt;

/** unit.TextSizes = TextUnitKt: {@code sp(n)} = n.sp (a packed TextUnit). */
public final class TextSizes {
    private TextSizes() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
