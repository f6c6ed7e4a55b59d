package p0

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * `p0.f_2`: R8 merged coil-compose and compose-ui's InlineClassHelper into this holder. Only [a] is
 * app code (the logo preview); `m` and `n` (throwIllegalArgumentException/-StateException) stand
 * only in library code copied into the tree.
 */
object f_2 {
    /** coil's `AsyncImage(model, contentDescription, modifier, contentScale = contentScale)`. */
    @Composable
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
        )
    }
}
