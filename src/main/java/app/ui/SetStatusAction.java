/*
 * Moves a home tile and publishes the new tile list. Kind 0 calls HomeTileStore.moveTile with an
 * offset of -1, and any other kind uses +1. tilesState is then set to HomeTileStore.getTiles(), so
 * observers see the store's order.
 */
package app.ui;

public final class SetStatusAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final HomeTile tile;
    public final androidx.compose.runtime.MutableState tilesState;

    public SetStatusAction(HomeTile homeTile, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.tile = homeTile;
        this.tilesState = mutableState;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                HomeTileStore.moveTile(this.tile, -1);
                // This is read only after moveTile returns, so the published list already includes
                // this move.
                this.tilesState.setValue(HomeTileStore.getTiles());
                return unit;
            default:
                HomeTileStore.moveTile(this.tile, 1);
                this.tilesState.setValue(HomeTileStore.getTiles());
                return unit;
        }
    }
}
