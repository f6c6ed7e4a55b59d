package app.format

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.ui.graphics.vector.ImageVector
import java.util.Locale
import kotlin.math.roundToInt

/** Number formatting and icons of the weather details (R8 merged them under this name). */
object SportIcons {
    /** A reading rounded to a whole number, e.g. 12.6 gives "13". */
    @JvmStatic
    fun formatValue(value: Double): String = String.format(Locale.GERMAN, "%d", value.roundToInt())

    @JvmStatic
    fun getCloudIcon(): ImageVector = Icons.Filled.Cloud
}
