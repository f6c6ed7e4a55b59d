package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The "Heute" button in the calendar's top bar: scrolls the agenda back to today's header. */
@Composable
fun CalendarContent(scope: CoroutineScope, listState: LazyListState, todayIndex: Int) {
    Button(
        onClick = { scope.launch { listState.animateScrollToItem(todayIndex) } },
        colors = ButtonDefaults.buttonColors(containerColor = AccentColor),
        content = AgendaSectionContent.TodayButton,
    )
}
