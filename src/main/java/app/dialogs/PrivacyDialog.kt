package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** What the app keeps where: settings on the device, the groups' data with the sign-in on the server. */
@Composable
fun PrivacyDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { Text("Datenschutz") },
        text = {
            Text(
                "Gemeinde, Straße, Haltestelle, Bahnhof und Favoriten bleiben auf diesem Gerät. " +
                    "Wetter, Abfahrten und Abfuhrtermine werden ohne Konto abgerufen. " +
                    "Wer sich anmeldet, speichert Gruppen, Termine, Umfragen und Aufgaben auf dem Server der App."
            )
        },
    )
}
