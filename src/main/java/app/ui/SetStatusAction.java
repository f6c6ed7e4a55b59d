package app.ui;

/**
 * Kind 0 moves the tile by -1 and any other kind by +1. After the move, tilesState is reloaded
 * from HomeTileStore so it matches the store's order.
 */
public final class SetStatusAction implements o2.a_2 {
    public final int kind;
    public final HomeTile tile;
    public final N.a0_2 tilesState;

    public SetStatusAction(HomeTile homeTile, N.a0_2 mutableState, int i) {
        this.kind = i;
        this.tile = homeTile;
        this.tilesState = mutableState;
    }

    @Override
    public final Object invoke() {
        Z1.A_2 unit = Z1.A_2.a;
        switch (this.kind) {
            case 0:
                HomeTileStore.moveTile(this.tile, -1);
                this.tilesState.setValue(HomeTileStore.getTiles());
                return unit;
            default:
                HomeTileStore.moveTile(this.tile, 1);
                this.tilesState.setValue(HomeTileStore.getTiles());
                return unit;
        }
    }
}
