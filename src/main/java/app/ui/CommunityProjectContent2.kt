/*
 * Fills a lazy list for one community project in a fixed order. It adds an optional description
 * header, an always-present block, and an empty-state block when there are no tasks. Then comes a
 * header and a run of task rows for each status that has tasks, and finally a message item when
 * one is set. The rows receive the task permissions, list state, coroutine scope, and filter and
 * edit states.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope
import app.data.TaskStatus
import app.list.ListContentTypeLambda
import de.torrofen.garvelor.data.CommunityProject
import de.torrofen.garvelor.data.CommunityTask

import java.util.ArrayList

class CommunityProjectContent2(
    val selectedState: MutableState<Any?>,
    val filterState: MutableState<String>,
    val editState: MutableState<Boolean>,
    val controller: CoroutineScope,
    val taskHandler: TaskPermissions,
    val taskState: TaskListState,
    val project: CommunityProject,
    val tasks: ArrayList<CommunityTask>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val description = project.rawDescription
        // A null description counts as empty, so no header is added for it.
        if (!(description ?: "").isBlank()) {
            scope.item(
                content = composableLambdaInstance(
                387192309, true, ProjectHeaderContent(4, project)))
        }
        scope.item(
            content = composableLambdaInstance(
                -1678398950, true, ScreenContentBlock(ScreenContentLambda(selectedState, 11))))
        if (tasks.isEmpty())
            scope.item(
                content = composableLambdaInstance(
                -1556451604, true, ScreenContentBlock(ScreenContentLambda(selectedState, 12))))

        // One header plus one block of rows for every status that has tasks.
        for (status in TaskStatus.entries) {
            // Statuses appear in the order of TaskStatus.entries, and each status rescans the
            // whole task list to build its bucket.
            val bucket = tasks.filterTo(ArrayList()) { it.status == status }
            if (bucket.isEmpty()) continue

            // Header keys must differ between statuses, because the lazy list rejects duplicate
            // keys.
            scope.item("h${status.key}", content = composableLambdaInstance(
                -551959533, true,
               CommunityContent(
                    status,
                    11,
                    bucket
                )
            ))

            scope.items(
                bucket.size,
                ListKeyLambda(SelectorLambda(1), 5, bucket),
                ListContentTypeLambda(5, bucket),
                composableLambdaInstance(
                    -632812321, true,
                    LazyPlaceItemRenderer(
                        bucket,
                        taskHandler,
                        taskState,
                        controller,
                        filterState,
                        editState,
                        4
                    )
                )
            )
        }
        // The message is read when this builder runs, so the item appears only if
        // taskState.message holds a value at that moment.
        taskState.message.value?.let { msg -> scope.item(content = composableLambdaInstance(
            -229114630, true, TextContent(msg, 11))) }
    }
}
