package app.ui

import androidx.compose.runtime.MutableState
import app.sync.WasteSelection
import de.torrofen.garvelor.data.WasteCalendar
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Lädt die Einträge für eine Auswahl: zuerst die vorhandenen, dann frisch
 * abgerufene. Die Fehlermeldung wird nur gesetzt, wenn keine Einträge vorliegen.
 */
class LoadEntriesAction(
    val entry: WasteSelection?,
    val entries: MutableState<List<*>?>,
    val errorMessage: MutableState<String?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    var scope: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        LoadEntriesAction(entry, entries, errorMessage, completion as Continuation<Any?>).also { it.scope = value }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as LoadEntriesAction).invokeSuspend(Unit)

    /**
     * Label 0 starts the load. Label 1 resumes after fetchUpcoming suspended, with its list or its
     * failure in result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        var value = result
        val outcome: Any?
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
            }
            outcome = try {
                N2.G.Y(value)
                value as List<*>
            } catch (e: Throwable) {
                N2.G.x(e)
            }
        } else {
            N2.G.Y(value)
            // Both states are cleared first, so a null entry ends with no entries and no error
            // message.
            entries.value = null
            this@LoadEntriesAction.errorMessage.value = null
            val selection = entry ?: return Unit
            // The filtered entries are published before fetching, so they stay visible if the
            // fetch fails.
            entries.value = WasteCalendar.filterUpcoming(selection)
            outcome = try {
                // The label is set before the call, so a resumption enters the label 1 branch.
                this.label = 1
                value = WasteCalendar.fetchUpcoming(selection, this@LoadEntriesAction)
                if (value == coroutine_suspended) {
                    return coroutine_suspended
                }
                value as List<*>
            } catch (e: Throwable) {
                N2.G.x(e)
            }
        }
        if (outcome !is Result.Failure) {
            entries.value = outcome as List<*>
        }
        val error = (outcome as? Result.Failure)?.exception
        // No message is set while any list is shown. An empty list from filterUpcoming followed by
        // a failed fetch leaves the empty list and no error.
        if (error != null && entries.value == null) {
            errorMessage.value = error.message
        }
        return Unit
    }
}
