package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable

/** The state of a time dialog (the K.Z3_2 TimePickerState of the decompiled callers). */
@OptIn(ExperimentalMaterial3Api::class)
typealias TimeSetting = TimePickerState

/** The body of a time dialog (DialogLambda case 3). */
object TimeSettingDialog {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun show(state: TimeSetting) {
        TimePicker(state)
    }
}
