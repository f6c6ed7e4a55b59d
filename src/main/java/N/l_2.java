package N;

import androidx.compose.runtime.Composer;

/** Composer.Companion: a is the Empty marker that rememberedValue() returns for a new slot. */
public final class l_2 {

    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
