package components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/** A text button in [color]; [label] is the string resource of its text. */
@Composable
fun ActionButton(label: Int, color: Color, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(label), color = color) }
}
