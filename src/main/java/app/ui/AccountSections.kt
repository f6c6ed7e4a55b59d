package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.Selection

/** What the account screen hands on to the root: the screen to open. */
typealias ClickBehavior = Selection

/** The separator between the sections of the account screen. */
@Composable
fun SectionSeparator() {
    Spacer(Modifier.height(4.dp))
    HorizontalDivider()
    Spacer(Modifier.height(4.dp))
}

/**
 * "Kalender abonnieren": the signed-in user's own events, or those of all groups, as a webcal
 * feed that the phone's calendar app subscribes to. [expandedState] shows the explanation.
 */
@Composable
fun StaticGeofenceContent(
    expandedState: MutableState<Boolean>,
    clickHandler: (ClickBehavior) -> Unit,
    uriHandler: UriHandler,
) {
    val token = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(SessionStore.userId) { loadCalendarToken(token) }
    Text("Kalender abonnieren", fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
    TextButton(onClick = { expandedState.value = !expandedState.value }) {
        Text(if (expandedState.value) "Weniger" else "Wie funktioniert das?")
    }
    if (expandedState.value) {
        Text(
            "Dein Kalender-App holt die Termine selbst und hält sie aktuell.",
            fontSize = 13.sp,
        )
    }
    val feedToken = token.value
    if (feedToken != null) {
        val openUrl: (Any?) -> Any? = { url -> uriHandler.openUri(url as String) }
        TextButton(onClick = { IntentAction(3, feedToken, openUrl).invoke() }) { Text("Meine Termine abonnieren") }
        TextButton(onClick = { IntentAction(4, feedToken, openUrl).invoke() }) { Text("Alle Gruppen abonnieren") }
    }
}
