/*
 * Restarts TenantRepository.refreshTenants, which takes only this continuation. Each resumption
 * stores the outcome in result and sets label's top bit before calling it again.
 */
package app.sync;

import de.torrofen.garvelor.data.TenantRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TenantRepository repository;

    public SettingsContinuation(TenantRepository tenantrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = tenantrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.refreshTenants(this);
    }
}
