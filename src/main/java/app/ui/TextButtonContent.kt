/*
 * Composes a button label in white from the second element of item, which must be a String or the
 * cast throws. The second argument must be a Composer and the third a number of change flags.
 * Variant 0 uses the default font weight; any other variant is bold.
 */
package app.ui

import K.u3_2.b as Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

class TextButtonContent(
    val item: Pair<*, *>,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        val composer = b as Composer
        val flags = (c as Number).toInt()
        // Skips only when flags masked by 17 equal 16 while the composer is skipping. For example,
        // flags 16 can skip, while flags 17 or 0 always compose.
        if ((flags and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (variant) {
                // The two calls differ only in the bold weight and the trailing numeric arguments;
                // everything else is the same.
                0 -> Text(
                    item.second as String,
                    null,
                    Color.White.value.toLong(),
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    384,
                    0,
                    131066
                )

                else -> Text(
                    item.second as String,
                    null,
                    Color.White.value.toLong(),
                    0L,
                    null,
                    FontWeight.Bold,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    196992,
                    0,
                    131034
                )
            }
        }
        return Unit
    }
}
