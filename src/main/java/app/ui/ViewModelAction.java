package app.ui;

import androidx.activity.result.PickVisualMediaRequest;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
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
                    final PickVisualMediaRequest descriptor = N2.i_2.k();
                    viewModel.g0(descriptor);
                    return Z1.A_2.a;
            case 1:
                    final PickVisualMediaRequest descriptor2 = N2.i_2.k();
                    viewModel.g0(descriptor2);
                    return Z1.A_2.a;
            case 2:
                    final PickVisualMediaRequest descriptor3 = N2.i_2.k();
                    viewModel.g0(descriptor3);
                    return Z1.A_2.a;
            default:
                    final PickVisualMediaRequest descriptor4 = N2.i_2.k();
                    viewModel.g0(descriptor4);
                    return Z1.A_2.a;
        }
    }
}
