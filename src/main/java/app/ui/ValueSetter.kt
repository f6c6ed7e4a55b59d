/*
 * Turns an untyped callback argument into a typed write on target, with the branch chosen by kind.
 * Kinds 1 and 4 store Strings as they arrive and kind 2 stores Booleans. Kind 3, and every kind
 * outside 0 to 5, stores LocalDates. A null or wrongly typed argument makes the cast throw before
 * target is touched.
 */
package app.ui

import android.content.SharedPreferences
import app.sync.FileStore
import app.sync.Direction as TrainDirection
import java.time.LocalDate
import java.util.Locale
import kotlin.jvm.functions.Function1

/** Writes the received value into [target]; [kind] selects the value type. */
class ValueSetter(
    val target: N.a0_2<Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val s = value as String
                // Keeps at most 300 characters. Example: a 450-character input stores its first
                // 300, while a 12-character input is stored unchanged.
                val s2 = s.take(300)
                target.value = s2
                return Unit
            }
            1 -> {
                val s = value as String
                target.value = s
                return Unit
            }
            2 -> {
                val b = value as Boolean
                target.value = b
                return Unit
            }
            3 -> {
                val ld = value as LocalDate
                target.value = ld
                return Unit
            }
            4 -> {
                val s = value as String
                target.value = s
                return Unit
            }
            5 -> {
                val direction = value as TrainDirection
                target.value = direction
                val directionName = direction.name.lowercase(Locale.ROOT)
                // The chosen direction is remembered across app starts
                val prefs: SharedPreferences = FileStore.prefs
                // The direction is saved as its lowercase enum name after target is already set.
                // apply() does not wait for the write to finish.
                prefs.edit().putString("train.direction", directionName).apply()
                return Unit
            }
            else -> {
                val ld = value as LocalDate
                target.value = ld
                return Unit
            }
        }
    }
}
