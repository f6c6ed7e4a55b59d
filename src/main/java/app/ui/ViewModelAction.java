package app.ui;

public final class ViewModelAction implements o2.a_2 {
    public final int kind;
    public final c.i_2 viewModel;

    public ViewModelAction(c.i_2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // All kinds do the same: obtain a descriptor from N2.i_2.k() on each call and pass it to
        // viewModel.g0.
        switch (kind) {
            case 0:
                    final B.h0_2 descriptor = N2.i_2.k();
                    viewModel.g0(descriptor);
                    return Z1.A_2.a;
            case 1:
                    final B.h0_2 descriptor2 = N2.i_2.k();
                    viewModel.g0(descriptor2);
                    return Z1.A_2.a;
            case 2:
                    final B.h0_2 descriptor3 = N2.i_2.k();
                    viewModel.g0(descriptor3);
                    return Z1.A_2.a;
            default:
                    final B.h0_2 descriptor4 = N2.i_2.k();
                    viewModel.g0(descriptor4);
                    return Z1.A_2.a;
        }
    }
}
