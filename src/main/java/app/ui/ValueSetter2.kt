package app.ui

import de.torrofen.garvelor.data.HeaderImage
import java.time.LocalDate
import java.time.LocalTime

// Writes the picked value into valueState and resets flagState; kind selects the value type.
class ValueSetter2(
    private val valueState: N.a0_2<Any?>,
    private val flagState: N.a0_2<Boolean?>,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Kinds 0 and 1 both store the String trimmed. They
        // differ only in leaving flagState false or null.
        when (kind) {
            0 -> {
                valueState.value = (p1 as String).trim()
                flagState.value = false
            }
            1 -> {
                valueState.value = (p1 as String).trim()
                flagState.value = null
            }
            2 -> {
                valueState.value = p1 as LocalDate
                flagState.value = null
            }
            3 -> {
                valueState.value = p1 as LocalTime
                flagState.value = null
            }
            4 -> {
                // Only the image path is stored, not the HeaderImage.
                valueState.value = (p1 as HeaderImage).path
                flagState.value = null
            }
            else -> {
                valueState.value = p1 as LocalDate
                flagState.value = false
            }
        }
    }
}
