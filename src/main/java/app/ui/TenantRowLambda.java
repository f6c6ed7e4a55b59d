package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import de.torrofen.garvelor.data.TenantConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row content of a municipality card: TenantConfigContent.CardRow (name, "Stadt/Gemeinde X",
 * spinner while switching, check on the current one). selectable hides the check.
 */
public final class TenantRowLambda implements Function3<Object, Object, Object, Object> {
    private final TenantConfig config;
    private final boolean selectable;
    private final MutableState<String> pendingState;
    private final int kind;

    @SuppressWarnings("unchecked")
    public TenantRowLambda(TenantConfig config, boolean selectable, Object pendingState, int kind) {
        this.config = config;
        this.selectable = selectable;
        this.pendingState = (MutableState<String>) pendingState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = (Integer) changed;
        if ((dirty & 6) == 0) {
            dirty |= c.changed(row) ? 4 : 2;
        }
        if ((dirty & 19) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            TenantRowBridgeKt.TenantCardRow(new TenantConfigContent(config, selectable, pendingState, kind), c, 0);
        }
        return Unit.INSTANCE;
    }
}
