package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.serialization.BaseEncoder

/**
 * "Frühere Termine anzeigen" below a group's upcoming events: [onClick] loads the next page of
 * past events; while [loading] it shows a spinner instead.
 */
fun BaseEncoder.PastDatesSection(loading: Any?, onClick: () -> Unit, composer: Composer, changed: Int) {
    runWithComposer(composer) {
        Box(Modifier.fillMaxWidth().padding(vertical = 4.dp), contentAlignment = Alignment.Center) {
            if (loading == true) {
                CircularProgressIndicator(Modifier.size(24.dp))
            } else {
                TextButton(onClick = onClick) { Text("Frühere Termine anzeigen") }
            }
        }
    }
}
