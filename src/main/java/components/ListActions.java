package components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The action row of a list (CommunityContent 1) with the composer passed on by hand. */
public final class ListActions {
    private ListActions() {
    }

    public static void actionBar(Function1 openLink, Function0 onShowHelp, Composer composer, int changed) {
        CommunitySectionsUiKt.CalendarFeedActions(openLink, onShowHelp, composer, 0);
    }
}
