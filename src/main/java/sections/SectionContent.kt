/*
 * Draws the trailing part of a station row and fetches its departures again on demand. invoke
 * hands the row scope, composer and changed flags to the stored composable lambda. That lambda
 * reads the shared online and syncing states to choose between an offline mark, a spinner and a
 * refresh button. A tap runs refresh, which sets syncing, fetches in the given scope and writes
 * departures and online back into those states, so the next recomposition shows the outcome.
 */
package sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.DepartureRepository2
import app.ui.AppColors
import de.torrofen.garvelor.data.TenantStation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The trailing part of the "Bahn" row: the station's name, a mark while offline and the button
 * that fetches the departures again ([departures]); a spinner while [syncing].
 */
@Suppress("UNCHECKED_CAST")
class SectionContent(
    private val scope: CoroutineScope,
    private val station: TenantStation,
    private val departures: MutableState<*>,
    private val online: MutableState<*>,
    private val syncing: MutableState<*>,
    private val id: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    private val content: @Composable RowScope.() -> Unit = {
        Text(text = station.name, color = AppColors.secondaryText(), fontSize = 13.sp)
        if (online.value == false) {
            // Shown only when online holds exactly false; null or any non-Boolean value hides the
            // mark.
            Icon(Icons.Filled.CloudOff, contentDescription = "Offline", tint = AppColors.secondaryText())
        }
        if (syncing.value == true) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            IconButton(onClick = { refresh() }) {
                Icon(Icons.Filled.Refresh, contentDescription = "Aktualisieren", tint = AppColors.primary())
            }
        }
    }

    private fun refresh() {
        val busy = syncing as MutableState<Any?>
        // Set before the launch so the spinner replaces the button while the fetch runs.
        busy.value = true
        scope.launch {
            val result = runCatching { DepartureRepository2.fetchDepartures(station, force = true) }
            result.onSuccess { (departures as MutableState<Any?>).value = it }
            (online as MutableState<Any?>).value = result.isSuccess
            // Reached after success and failure alike, because runCatching catches the exception
            // thrown by the fetch.
            busy.value = false
        }
    }

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(rowScope, composer, changed)
    }
}
