/*
 * Turns off a shared Boolean state, then hands a project job to M0.A_2.A along with the coroutine
 * scope and task list. actionId 0 builds an ArchiveProjectContinuation for the project, and every
 * other value builds a CommunityProjectDeleteJob.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import de.torrofen.garvelor.data.CommunityProject;

public final class LaunchAction implements Function0 {
    public final MutableState state;
	public final CommunityProject project;
	public final CoroutineScope group;
	public final TaskListState taskList;
	public final int actionId;
	public LaunchAction(MutableState state, CommunityProject project, CoroutineScope group, TaskListState taskList, int actionId) {
		this.actionId = actionId;
		this.state = state;
		this.project = project;
		this.group = group;
		this.taskList = taskList;
	}
	
    @Override
    public final Object invoke() {
        final int actionId = this.actionId;
		MutableState mutableState = state;
		final Boolean value = Boolean.FALSE;
		switch(actionId) {
			case 0:
		// The state is cleared before the job is handed off, so it reads false even if the
		// hand-off throws.
		mutableState.setValue(value);
        ArchiveProjectContinuation continuation = new ArchiveProjectContinuation(project);
        M0.A_2.A(group, taskList, continuation);
        return Z1.A_2.a;
		default:
		mutableState.setValue(value);
        CommunityProjectDeleteJob continuation2 = new CommunityProjectDeleteJob(project);
        M0.A_2.A(group, taskList, continuation2);
        return Z1.A_2.a;
		}
    }
}
