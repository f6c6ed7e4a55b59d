package app.serialization

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.Timelapse
import androidx.compose.ui.graphics.vector.ImageVector
import app.sync.TaskStatus

/** The icon of a task status, in the status menu and on the done button of a task card. */
fun imageLabel(status: TaskStatus): ImageVector =
    when (status) {
        TaskStatus.Open -> Icons.Filled.RadioButtonUnchecked
        TaskStatus.InProgress -> Icons.Filled.Timelapse
        TaskStatus.Done -> Icons.Filled.CheckCircle
    }
