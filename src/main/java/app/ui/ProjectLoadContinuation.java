/*
 * Resume holder for IslandMap.loadMap. On resume it stores the value in value, sets the top bit of
 * state and calls loadMap again with itself, returning that call's result.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProjectLoadContinuation extends ContinuationImpl {
    public String key;
    public Object value;
    public int state;
    public final IslandMap islandMap;

    public ProjectLoadContinuation(IslandMap islandMap, ContinuationImpl continuation) {
        super(continuation);
        this.islandMap = islandMap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.islandMap.loadMap(this);
    }
}
