package richtext;

import androidx.compose.runtime.Composer;

/** Text with simple HTML markup (paragraphs, bold, links) with the composer passed on by hand. */
public final class RichText {
    private RichText() {
    }

    public static void render(String text, Composer composer, int changed) {
        RichTextBridgeKt.richText(text, composer, changed);
    }
}
