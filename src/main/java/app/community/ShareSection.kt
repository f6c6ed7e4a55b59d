/*
 * Shows the note someone added to a join request as an italic line in curly German quotes. When
 * there is no note, it shows nothing.
 */
package app.community

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** What someone wrote with their join request, if anything. */
@Composable
fun ShareSection(joinMessage: String?) {
    // A null, empty or whitespace-only note adds no Text and no top padding, so a pair of empty
    // quotes never appears.
    if (!joinMessage.isNullOrBlank()) {
        Text(
            "„$joinMessage“",
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
            fontStyle = FontStyle.Italic,
        )
    }
}
