/*
 * Renders HTML markup in a string as styled text for RichText.render, through an AnnotatedString,
 * in the app's text colour at 14 sp.
 */
package richtext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.sp
import app.ui.textColor

/** [text] with its HTML markup, for RichText.render. */
@Composable
@JvmName("richText")
fun richTextBridge(text: String) {
    Text(AnnotatedString.fromHtml(text), color = textColor(), fontSize = 14.sp)
}
