package N2;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import app.serialization.UiHelpers;
import de.torrofen.garvelor.data.CommunityPoll;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    /** The app's poll card: UiHelpers.pollCard. */
    @SuppressWarnings("unchecked")
    public static void l(CommunityPoll poll, List votes, String userId, boolean isOwner, Function1 onToggle,
            Function0 onClose, Function0 onDelete, int selectedIndex, Function0 onShowVoters, Function0 onEdit,
            Composer composer, int changed) {
        UiHelpers.INSTANCE.pollCard(poll, votes, userId, isOwner, onToggle, onClose, onDelete, selectedIndex,
                onShowVoters, onEdit, composer, changed);
    }
}
