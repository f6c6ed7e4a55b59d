/*
 * Restarts TenantRepository.fetchTenant on resumption. invokeSuspend stores the outcome in result,
 * sets label's top bit and calls fetchTenant again with this frame. The slug field is not assigned
 * in this class.
 */
package app.sync;

import de.torrofen.garvelor.data.TenantRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TenantContinuation extends ContinuationImpl {
    public String slug;
    public Object result;
    public int label;
    public final TenantRepository repository;

    public TenantContinuation(TenantRepository tenantrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = tenantrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.fetchTenant(null, this);
    }
}
