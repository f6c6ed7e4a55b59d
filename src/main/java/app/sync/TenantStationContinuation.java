package app.sync;

import de.torrofen.garvelor.data.TenantStation;

/**
 * Resuming calls fetchDepartures on tenantStore with this object; source and station keep values
 * across the suspension.
 */
public final class TenantStationContinuation extends f2.c_2 {
    public int label;
    public Object result;
    public i4.p_2 source;
    public TenantStation station;
    public final DepartureRepository2 tenantStore;

    public TenantStationContinuation(DepartureRepository2 tenantStore, f2.c_2 continuation) {
        super(continuation);
        this.tenantStore = tenantStore;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flags the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.tenantStore.fetchDepartures(null, false, this);
    }
}
