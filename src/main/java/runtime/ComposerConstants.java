package runtime;

/** Composer.Companion: Empty is the marker that rememberedValue() returns for a new slot. */
public final class ComposerConstants {

    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
