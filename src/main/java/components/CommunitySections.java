/*
 * Lets Java code draw three sections of a group screen by forwarding each call, together with its
 * Composer, to the matching composable in CommunitySectionsUi.kt. Each method passes 0 as the
 * change flags, so the callee compares its arguments itself.
 */
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import de.torrofen.garvelor.data.Community;
import de.torrofen.garvelor.data.Member;
import kotlin.jvm.functions.Function1;

/**
 * Sections of a group's screen (CommunityContent 4, 6, 7) with the composer passed on by hand;
 * the composables are in CommunitySectionsUi.kt.
 */
public final class CommunitySections {
    /**
     * The private constructor leaves only the static methods.
     */
    private CommunitySections() {
    }

    public static void inviteSection(String communityName, String inviteCode, Composer composer, int changed) {
        CommunitySectionsUiKt.InviteSection(communityName, inviteCode, composer, 0);
    }

    /**
     * MembershipSection takes member as nullable, and a null member shows the not-a-member label.
     */
    public static void membershipSection(Community community, Member member, boolean notMember, Composer composer, int changed) {
        CommunitySectionsUiKt.MembershipSection(community, member, notMember, composer, 0);
    }

    public static void featureToggle(ImageVector icon, String label, boolean enabled, Function1 onToggle, Composer composer, int changed) {
        CommunitySectionsUiKt.FeatureToggle(icon, label, enabled, onToggle, composer, 0);
    }
}
