package app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The parts of the group form's logo card (logoPickerContent).

/** The shape of a group's logo. */
val LogoShape: Shape = RoundedCornerShape(12.dp)

/** "Logo wählen": opens the photo picker of [launcher] (GetContent, images only). */
class LaunchPickerAction(
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val id: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (launcher as ManagedActivityResultLauncher<String, *>).launch("image/*")
    }
}

/** The stored logo at [url], or the initials of [name] while there is none. */
@Composable
fun AsyncImageFill(url: String?, name: String, size: Dp) {
    AvatarWithLabel(url, name, MaterialTheme.colorScheme.primary, size.value)
}
