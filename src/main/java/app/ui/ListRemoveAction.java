package app.ui;

/**
 * Whatever kind is given, both branches make the same list.remove(position) call.
 */
public final class ListRemoveAction implements o2.a_2 {
    public final int kind;
    public final X.t_2 list;
    /**
     * Fixed at construction. If the list shifts before invoke, the call still uses this index.
     */
    public final int position;

    public ListRemoveAction(X.t_2 list, int position, int kind) {
        this.kind = kind;
        this.list = list;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.list.remove(this.position);
                return Z1.A_2.a;
            default:
                this.list.remove(this.position);
                return Z1.A_2.a;
        }
    }
}
