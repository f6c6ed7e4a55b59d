package app.ui

import androidx.compose.runtime.MutableState

/**
 * The remembered click actions that show or hide a menu, sheet or dialog through its Boolean
 * state: [kind] 7 (the menu's dismiss) hides it, the others (2 join sheet, 3, 6 menu button,
 * 21 delete confirmation, 29 leave confirmation) show it.
 */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = kind != 7
    }
}

/** A click that hands its option's Boolean to the callback (the scope chips). */
class BooleanCallback(private val callback: (Boolean) -> Unit, private val value: Boolean, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(value)
    }
}

/** The date field's onDateChange: the picked date goes into the selected-date state (kinds 3 and 6). */
class DateSelectionHandler(private val selectedDate: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(date: Any?) {
        (selectedDate as MutableState<Any?>).value = date
    }
}
