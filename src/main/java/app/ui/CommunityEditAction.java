/*
 * Zero-argument click action that navigates to a community's detail. It builds a CommunityDetail
 * from the stored community's id, with false as the second argument, and hands it to the stored
 * navigation callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.state.CommunityDetail;
import de.torrofen.garvelor.data.Community;

public final class CommunityEditAction implements Function0 {
    public final int variant;
    public final Function1 $onNavigate;
    public final Community $item$inlined;

    public CommunityEditAction(Function1 onNavigate, Community community, int variant) {
        this.variant = variant;
        this.$onNavigate = onNavigate;
        this.$item$inlined = community;
    }

    @Override
    public final Object invoke() {
        // The community is read before the switch, because both branches need its id.
        Community community = this.$item$inlined;
        // Both branches build the same CommunityDetail and call the same callback, so the variant
        // number does not change the outcome.
        switch (variant) {
            case 0:
                Function1 navigate = this.$onNavigate;
                CommunityDetail detail = new CommunityDetail(community.getId(), false);
                navigate.invoke(detail);
                return Unit.INSTANCE;
            default:
                Function1 navigateDefault = this.$onNavigate;
                CommunityDetail detailDefault = new CommunityDetail(community.getId(), false);
                navigateDefault.invoke(detailDefault);
                return Unit.INSTANCE;
        }
    }
}
