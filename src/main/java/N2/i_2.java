package N2;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * R8's merged holder of ui-unit's TextUnitKt and activity's PickVisualMediaRequestKt. The app
 * composable l (the poll card) is the app's own code and is not here.
 */
public final class i_2 {

    private i_2() {
    }

    /** value.sp: the packed TextUnit. */
    public static long Q(int value) {
        return TextUnitKt.getSp(value);
    }

    /** PickVisualMediaRequest(ImageOnly): the request of the photo picker for images only. */
    public static PickVisualMediaRequest k() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
    }
}
