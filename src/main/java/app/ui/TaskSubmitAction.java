/*
 * Turns the task form into an app.sync.TaskDraft and saves it in the background. invoke first
 * marks the form as submitting and clears the error. It then reads the title, description,
 * category, optional date and assignees from their states. Finally it launches a SaveTaskAction
 * that receives onDone, the draft, onSuccess, errorState and submittingState. In community mode
 * the assignees come from the picker list; otherwise they are the user ids of the edited task.
 */
package app.ui;

import de.torrofen.garvelor.data.CommunityTask;
import de.torrofen.garvelor.data.TaskAssignee;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

/**
 * Builds a task draft from the form state and hands a SaveTaskAction to BuildersKt.launch with the given
 * scope. Does nothing unless shouldSubmit is true.
 */
public final class TaskSubmitAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 onDone;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final androidx.compose.runtime.MutableState descriptionState;
    public final androidx.compose.runtime.MutableState hasDateState;
    public final boolean isCommunityMode;
    public final CommunityTask task;
    public final androidx.compose.runtime.MutableState dateState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState categoryState;
    public final androidx.compose.runtime.MutableState submittingState;
    /**
     * This value is final, so a given instance either always submits or never does.
     */
    public final boolean shouldSubmit;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectedAssignees;
    public final kotlinx.coroutines.CoroutineScope scope;

    public TaskSubmitAction(boolean z, boolean z2, androidx.compose.runtime.snapshots.SnapshotStateList list, CommunityTask communityTask, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 action) {
        this.shouldSubmit = z;
        this.isCommunityMode = z2;
        this.selectedAssignees = list;
        this.task = communityTask;
        this.scope = coroutineScope;
        this.submittingState = mutableState;
        this.errorState = mutableState2;
        this.titleState = mutableState3;
        this.descriptionState = mutableState4;
        this.categoryState = mutableState5;
        this.hasDateState = mutableState6;
        this.dateState = mutableState7;
        this.onDone = function2;
        this.onSuccess = action;
    }

    @Override
    public final Object invoke() {
        List list;
        if (this.shouldSubmit) {
            // submittingState goes true and errorState null before the draft is built, so any
            // earlier error value is cleared as soon as a new attempt starts.
            this.submittingState.setValue(Boolean.TRUE);
            this.errorState.setValue(null);
            // Both texts are trimmed, so "  Fix door " is saved as "Fix door". Inner spaces are
            // kept.
            String string = StringsKt.trim((String) this.titleState.getValue()).toString();
            String string2 = StringsKt.trim((String) this.descriptionState.getValue()).toString();
            app.sync.TaskStatus value = (app.sync.TaskStatus) this.categoryState.getValue();
            // The date is used only while hasDateState is true. Otherwise the draft gets null,
            // even if dateState still holds a value.
            LocalDate localDate = ((Boolean) this.hasDateState.getValue()).booleanValue() ? (LocalDate) this.dateState.getValue() : null;
            if (this.isCommunityMode) {
                // toList copies the picker's current contents, so later edits to selectedAssignees
                // do not change this draft.
                list = kotlin.collections.CollectionsKt.toList(this.selectedAssignees);
            } else {
                CommunityTask communityTask = this.task;
                // A missing task, or a task with a null assignee list, gives null here. The step
                // below replaces that null.
                if (communityTask == null || communityTask.getAssignees() == null) {
                    list = null;
                } else {
                    list = new ArrayList(a2.p_2.N0(communityTask.getAssignees(), 10));
                    // Only each assignee's user id is kept, in list order. For assignees with ids
                    // u1 and u2, the draft gets [u1, u2].
                    for (TaskAssignee taskAssignee : communityTask.getAssignees()) {
                        list.add(taskAssignee.getUserId());
                    }
                }
                if (list == null) {
                    // Outside community mode, a null list is replaced by a2.w_2.b, so the draft
                    // gets that value instead of null. Community mode needs no such step because
                    // toList does not return null.
                    list = a2.w_2.b;
                }
            }
            app.sync.TaskDraft taskDraft = new app.sync.TaskDraft(string, string2, value, localDate, list);
            // The save receives the same errorState and submittingState that were reset above, so
            // it works on the states this call just changed.
            SaveTaskAction saveTaskAction = new SaveTaskAction(this.onDone, taskDraft, this.onSuccess, this.errorState, this.submittingState);
            // invoke does not wait for the save, so submittingState is still true when it returns.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveTaskAction);
        }
        return Z1.A_2.a;
    }
}
