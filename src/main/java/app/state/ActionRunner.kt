/*
 * Packs one of several click actions into a single function object: four untyped captured values
 * plus an id, with invoke picking a branch by id and casting each value to the type that branch
 * expects. Most branches first set a MutableState and then launch a coroutine block on a captured
 * CoroutineScope. The meaning of each slot changes with the id, so the caller must put values in
 * the positions the chosen branch reads, and a wrong type only shows up as a ClassCastException
 * when the click happens.
 */
package app.state

import androidx.compose.runtime.snapshots.SnapshotStateList
import android.content.Context
import androidx.compose.runtime.MutableState
import screens.ComposableLambdaFactory
import app.sync.EventInfo
import app.ui.EventActionCoroutine
import app.ui.TenantCheckAction
import app.ui.JoinCommunityCoroutine
import app.ui.StringFlagLoader as ReloadCoroutine
import app.ui.SubmitCoroutine
import de.torrofen.garvelor.data.Community
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click handler; [id] selects which action runs on the captured values. */
@Suppress("UNCHECKED_CAST")
internal class ActionRunner(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val id: Int
) : () -> Unit {
    override fun invoke() {
        when (id) {
            // Here first and second are compared with ==, third maps entries to lists, and fourth
            // is the callback that takes the newly chosen entry.
            0 -> {
                // Choosing the current entry again clears its collection
                if (first == second) {
                    ((third as Map<Any?, *>).getValue(second) as SnapshotStateList<*>).clear()
                } else {
                    (fourth as (Any?) -> Unit).invoke(second)
                }
            }
            // The state in second is cleared synchronously, before the reload coroutine that takes
            // the String state in third and the Boolean state in fourth is launched.
            1 -> {
                (second as MutableState<Any?>).value = null
                val reload = ReloadCoroutine(third as MutableState<String>, fourth as MutableState<Boolean>)
                (first as CoroutineScope).launch(block = reload)
            }
            2 -> {
                (second as MutableState<Any?>).value = false
                val submit = SubmitCoroutine(third as String, fourth as MutableState<Any?>, null)
                (first as CoroutineScope).launch(block = submit)
            }
            3 -> {
                // Only the exact string "open" joins directly; any other policy value sets the
                // flag in fourth to true instead.
                if ((first as Community).joinPolicy == "open") {
                    val join = JoinCommunityCoroutine(third as String, null)
                    (second as CoroutineScope).launch(block = join)
                } else {
                    (fourth as MutableState<Any?>).value = true
                }
            }
            4 -> {
                // Toggles the response. If the current one in first is "declined", the new
                // response is null; otherwise it is "declined", so null or "accepted" becomes
                // "declined".
                val response = if (first as String? == "declined") null else "declined"
                ComposableLambdaFactory.setRsvp(second as CoroutineScope, third as () -> Unit, fourth as EventInfo, response, false)
            }
            5 -> {
                (second as MutableState<Any?>).value = false
                val action = EventActionCoroutine(third as Context, fourth as EventInfo, null)
                (first as CoroutineScope).launch(block = action)
            }
            else -> {
                (second as MutableState<Any?>).value = false
                // Every id other than 0 to 5 ends up here, so an unexpected id runs this branch
                // rather than failing.
                val action = TenantCheckAction(third as () -> Unit, fourth as EventInfo)
                (first as CoroutineScope).launch(block = action)
            }
        }
    }
}
