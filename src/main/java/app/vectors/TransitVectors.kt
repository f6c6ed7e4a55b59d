package app.vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Train
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the train station row. */
fun trainStationIcon(): ImageVector = Icons.Filled.Train
