/*
 * Callback that takes an image Uri, reads its bytes through ActionHandler.readImageBytes with the
 * context and stores the result in the output state. Kind 0 passes 600 as the third argument, and
 * any other kind passes 1600.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.net.Uri;

import app.components.ActionHandler;

public final class ImageLoader implements Function1 {

    public final Context context;

    public final MutableState output;

    public final int kind;

    public ImageLoader(Context context, MutableState mutableState, int kind) {
        this.kind = kind;
        this.context = context;
        this.output = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Uri uri = (Uri) obj;
        switch (kind) {
            case 0:
                // With a null Uri nothing is read, and output keeps whatever it held before.
                if (uri != null) {
                    Context context = this.context;
                    byte[] bytes = ActionHandler.readImageBytes(context, uri, 600);
                    this.output.setValue(bytes);
                }
                return Z1.A_2.a;
            default:
                if (uri != null) {
                    Context context = this.context;
                    byte[] bytes = ActionHandler.readImageBytes(context, uri, 1600);
                    this.output.setValue(bytes);
                }
                return Z1.A_2.a;
        }
    }
}
