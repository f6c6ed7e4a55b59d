/*
 * Action that launches the wrapped ManagedActivityResultLauncher with a fresh
 * PickVisualMediaRequest each time it is invoked, then returns Z1.A_2.a.
 */
package app.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int kind;
    /**
     * Only launch is called on it, once per invoke, so every invocation starts a separate pick
     * request.
     */
    public final ManagedActivityResultLauncher viewModel;

    public ViewModelAction(ManagedActivityResultLauncher viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // All kinds do the same: obtain a descriptor from N2.i_2.k() on each call and pass it to
        // viewModel.launch.
        switch (kind) {
            case 0:
                    final PickVisualMediaRequest descriptor = N2.i_2.k();
                    viewModel.launch(descriptor);
                    return Z1.A_2.a;
            case 1:
                    final PickVisualMediaRequest descriptor2 = N2.i_2.k();
                    viewModel.launch(descriptor2);
                    return Z1.A_2.a;
            case 2:
                    final PickVisualMediaRequest descriptor3 = N2.i_2.k();
                    viewModel.launch(descriptor3);
                    return Z1.A_2.a;
            default:
                    final PickVisualMediaRequest descriptor4 = N2.i_2.k();
                    viewModel.launch(descriptor4);
                    return Z1.A_2.a;
        }
    }
}
