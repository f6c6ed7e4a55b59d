/*
 * Continuation for CommunityRepository.fetchHelperCounts that wraps the caller's continuation: on
 * resume it stores the result and label, then re-enters fetchHelperCounts with itself as the last
 * argument and the leading argument null.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityRepository;

public final class HelperCountsContinuation extends f2.c_2 {
    public final CommunityRepository repository;
    public Object result;
    public int label;

    public HelperCountsContinuation(CommunityRepository repository, f2.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flags the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchHelperCounts(null, this);
    }
}
