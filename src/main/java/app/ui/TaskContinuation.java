package app.ui;

import java.util.List;

/**
 * Resumes TaskListState.load. invokeSuspend stores the resumed value in lastResult, sets the sign
 * bit of label, calls load again with this continuation and returns whatever load returns.
 */
public final class TaskContinuation extends f2.c_2 {
    public TaskListState current;
    public int label;
    public Object lastResult;
    public List item;
    public TaskListState next;
    public final TaskListState outer;
    public Object stateMachine;

    public TaskContinuation(TaskListState listState, f2.c_2 continuationImpl) {
        super(continuationImpl);
        this.outer = listState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(this);
    }
}
