/*
 * Keeps a suspended station load's progress: the fields hold two states, the repository, a key and
 * two values across the suspension. invokeSuspend records the result and label and re-enters
 * M1.d_2.j with this object as the last argument and the four leading arguments null.
 */
package app.ui;

import de.torrofen.garvelor.data.CommunityRepository;

public final class LoadStationsContinuation extends f2.c_2 {
    public N.a0_2 dataState;
    public N.a0_2 stationState;
    public CommunityRepository repository;
    public Object result;
    public String key;
    public int label;
    public Object contextValue;
    public Object sourceValue;

    public LoadStationsContinuation(d2.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of the suspended function
        label |= Integer.MIN_VALUE;
        return M1.d_2.j(null, null, null, null, this);
    }
}
