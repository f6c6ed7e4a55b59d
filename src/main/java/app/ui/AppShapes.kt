package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shapes of the app's images. */
object AppShapes {
    /** A header image's thumbnail in the picker. */
    val thumbnail: Shape = RoundedCornerShape(8.dp)
}
