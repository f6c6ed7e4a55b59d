/*
 * Lays out a screen body in a centred, full-width column inside the given padding: a progress
 * spinner while loading and a message below it. Bit 4 of defaults suppresses the message whatever
 * text holds.
 */
package app.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.composeWith
import app.ui.secondaryTextColor

/**
 * The body of a screen within [padding]: a spinner while [loading], then [text] when there is
 * one; bit 2 of [defaults] leaves [text] out.
 */
fun ScreenBody(loading: Boolean, padding: PaddingValues, text: String?, composer: Composer, changed: Int, defaults: Int) {
    composeWith(composer) {
        Column(
            Modifier.fillMaxWidth().padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Loading does not hide the message, so the spinner and the text can show together.
            if (loading) CircularProgressIndicator()
            // Example: defaults 4 gives 4 and 4 = 4, so nothing is shown; defaults 3 gives 0, so
            // text is shown when not null.
            val shown = if (defaults and 4 != 0) null else text
            if (shown != null) Text(shown, color = secondaryTextColor())
        }
    }
}
