package app.ui;

/**
 * Resumes TaskListState.update. invokeSuspend stores the resumed value, sets the sign bit of
 * label, then calls update again with null and this continuation and returns its result.
 */
public final class FlagContinuation extends f2.c_2 {
    public int label;
    public Object result;
    public Object value;
    public final TaskListState outer;

    public FlagContinuation(TaskListState listState, f2.c_2 continuationImpl) {
        super(continuationImpl);
        this.outer = listState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.update(null, this);
    }
}
