// The half-readable Compose names of UiHelpersApp's commentButton (its clip, pill shape, weight,
// icon) and pollCard's delete dialog joined to the real API; colours are the ARGB longs of the
// decompiled calls.
package app.serialization

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object Clips {
    @JvmStatic
    fun clip(modifier: Modifier?, shape: Shape): Modifier = (modifier ?: Modifier).clip(shape)
}

object Shapes {
    /** The pill of the comment button. */
    @JvmStatic
    fun rounded(): Shape = RoundedCornerShape(50)
}

object FontWeights {
    @JvmField
    val MEDIUM: FontWeight = FontWeight.Medium
}

@Suppress("UNCHECKED_CAST")
private fun withComposer(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

object IconViews {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        withComposer(composer) { Icon(icon, description, modifier ?: Modifier, Color(tint.toULong())) }
    }
}

object CommentIcons {
    @JvmStatic
    fun comment(): ImageVector = Icons.Outlined.ChatBubbleOutline
}

/** The texts of pollCard's delete dialog ([app.ui.ActionLambda] cases 21 and 22). */
object DialogTexts {
    @JvmField
    val DELETE_TITLE: Any = app.ui.ActionLambda.DELETE_POLL

    @JvmField
    val DELETE_TEXT: Any = app.ui.ActionLambda.DELETE_POLL_WARNING
}

object AlertDialogs {
    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, …) with the
     * composable slots as the decompiled caller passes them; the colours and shape stay default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(
        onDismiss: () -> Unit, confirm: Any, modifier: Modifier?, dismiss: Any?, title: Any?, text: Any?, shape: Any?,
        containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float, properties: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        withComposer(composer) {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = (confirm as? androidx.compose.runtime.internal.ComposableLambda)?.let { l -> { l.invoke(androidx.compose.runtime.currentComposer, 0) } } ?: confirm as @Composable () -> Unit,
                modifier = modifier ?: Modifier,
                dismissButton = (dismiss as? androidx.compose.runtime.internal.ComposableLambda)?.let { l -> { l.invoke(androidx.compose.runtime.currentComposer, 0) } } ?: dismiss as (@Composable () -> Unit)?,
                title = (title as? androidx.compose.runtime.internal.ComposableLambda)?.let { l -> { l.invoke(androidx.compose.runtime.currentComposer, 0) } } ?: title as (@Composable () -> Unit)?,
                text = (text as? androidx.compose.runtime.internal.ComposableLambda)?.let { l -> { l.invoke(androidx.compose.runtime.currentComposer, 0) } } ?: text as (@Composable () -> Unit)?,
            )
        }
    }
}

/** The delete button of pollCard's dialog: closes the dialog ([confirmState]) and deletes. */
@Suppress("UNUSED_PARAMETER")
fun DeleteConfirmButton(onDelete: Function0<Unit>, confirmState: androidx.compose.runtime.MutableState<Any?>, kind: Int): @Composable () -> Unit = {
    androidx.compose.material3.TextButton(onClick = {
        confirmState.value = false
        onDelete()
    }) { Text("L\u00f6schen", color = app.ui.dangerColor()) }
}

/** The cancel button of a dialog: closes it ([confirmState] false). */
@Suppress("UNUSED_PARAMETER")
fun CancelButton(confirmState: androidx.compose.runtime.MutableState<Any?>, kind: Int): @Composable () -> Unit = {
    androidx.compose.material3.TextButton(onClick = { confirmState.value = false }) { Text("Abbrechen") }
}
