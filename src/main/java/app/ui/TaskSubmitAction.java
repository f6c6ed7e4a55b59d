package app.ui;

import de.torrofen.garvelor.data.CommunityTask;
import de.torrofen.garvelor.data.TaskAssignee;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a task draft from the form state and hands a SaveTaskAction to J3.F_2.x with the given
 * scope. Does nothing unless shouldSubmit is true.
 */
public final class TaskSubmitAction implements o2.a_2 {
    public final o2.n_2 onDone;
    public final o2.a_2 onSuccess;
    public final N.a0_2 descriptionState;
    public final N.a0_2 hasDateState;
    public final boolean isCommunityMode;
    public final CommunityTask task;
    public final N.a0_2 dateState;
    public final N.a0_2 errorState;
    public final N.a0_2 categoryState;
    public final N.a0_2 submittingState;
    public final boolean shouldSubmit;
    public final N.a0_2 titleState;
    public final X.t_2 selectedAssignees;
    public final O3.c_2 scope;

    public TaskSubmitAction(boolean z, boolean z2, X.t_2 list, CommunityTask communityTask, O3.c_2 coroutineScope, N.a0_2 mutableState, N.a0_2 mutableState2, N.a0_2 mutableState3, N.a0_2 mutableState4, N.a0_2 mutableState5, N.a0_2 mutableState6, N.a0_2 mutableState7, o2.n_2 function2, o2.a_2 action) {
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
            // The busy flag is set and the old error is cleared before the draft is built, so a
            // new failure is never shown next to a stale message.
            this.submittingState.setValue(Boolean.TRUE);
            this.errorState.setValue(null);
            String string = F3.s_2.q0((String) this.titleState.getValue()).toString();
            String string2 = F3.s_2.q0((String) this.descriptionState.getValue()).toString();
            app.sync.ImageChoice value = (app.sync.ImageChoice) this.categoryState.getValue();
            // The date is used only while hasDateState is true. Otherwise the draft gets null,
            // even if dateState still holds a date.
            LocalDate localDate = ((Boolean) this.hasDateState.getValue()).booleanValue() ? (LocalDate) this.dateState.getValue() : null;
            if (this.isCommunityMode) {
                // In community mode the assignees come from the current selection, not from the
                // task being edited.
                list = this.selectedAssignees.e().c;
            } else {
                CommunityTask communityTask = this.task;
                // A missing task or a null assignee list falls back to a2.w_2.b below, so the
                // draft never receives null here.
                if (communityTask == null || communityTask.assignees == null) {
                    list = null;
                } else {
                    // Keeps only the userIds, in the task's order. For example, three assignees
                    // give a list of their three userIds.
                    list = new ArrayList(a2.p_2.N0(communityTask.assignees, 10));
                    for (TaskAssignee taskAssignee : communityTask.assignees) {
                        list.add(taskAssignee.userId);
                    }
                }
                if (list == null) {
                    list = a2.w_2.b;
                }
            }
            app.sync.TaskDraft taskDraft = new app.sync.TaskDraft(string, string2, value, localDate, list);
            SaveTaskAction saveTaskAction = new SaveTaskAction(this.onDone, taskDraft, this.onSuccess, this.errorState, this.submittingState, null);
            J3.F_2.x(this.scope, null, saveTaskAction, 3);
        }
        return Z1.A_2.a;
    }
}
