/*
 * Renders one lazy list row as a card, with kind choosing the item type. Kind 0 casts the item to
 * Community and builds CommunityCardContent. Any other kind casts it to Z1.j_2 and builds
 * MemberCardContent from its b and k fields, cast to Community and Member. Both branches work out
 * change flags for the scope and the index, and skip the row when nothing changed. Otherwise they
 * wrap the content in ComposeComponents.Card inside one replace group.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import Z1.*
import app.community.CommunityCardContent
import app.community.MemberCardContent
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.Member
import kotlinx.coroutines.CoroutineScope

/** Lazy list item content showing each entry inside a card; [kind] selects the list. */
class CommunityItemRenderer(
    val filteredItems: List<*>,
    val communityIds: CoroutineScope,
    val onTaskFilter: N.e0_2,
    val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Takes the item's LazyItemScope and index. task carries the incoming change bits, and
     * location is the Composer the row writes into.
     */
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        location: Composer,
        task: Int,
    ) {
        when (kind) {
            0 -> {
                // Compose change flags: bits for the scope and the index
                var dirty = task
                // Runs only when the caller left bits 2 and 4 clear. It then sets 4 if the scope
                // differs from the last composition and 2 if not. Bits 16 and 32 do the same for
                // the index below.
                if ((task and 6) == 0) {
                    dirty = (if (location.changed(scope)) 4 else 2) or task
                }
                if ((task and 0x30) == 0) {
                    dirty = dirty or (if (location.changed(index)) 32 else 16)
                }
                // Masking with 0x93 keeps bits 1, 2, 16 and 128. Equality with 146 needs 2, 16 and
                // 128 set and 1 clear. So the row is skipped only when scope and index are
                // unchanged, bit 128 arrived in task, and the composer allows skipping.
                if ((dirty and 0x93) == 146 && location.skipping) {
                    location.skipToGroupEnd()
                } else {
                    // The cast throws if this kind's list holds anything other than Community.
                    val community = filteredItems[index] as Community
                    location.startReplaceGroup(799119522)
                    ComposeComponents.Card(
                        null,
                        false,
                        0.0f,
                        null,
                        V.f_2.b(
                            -1725222108,
                            CommunityCardContent(community, communityIds, onTaskFilter, 1),
                            location
                        ),
                        location,
                        24576,
                        15,
                    )
                    // Must pair with the startReplaceGroup above, after Card, so the card's slots
                    // sit inside the group.
                    location.endReplaceGroup()
                }
            }
            else -> {
                var dirty = task
                if ((task and 6) == 0) {
                    dirty = (if (location.changed(scope)) 4 else 2) or task
                }
                if ((task and 0x30) == 0) {
                    dirty = dirty or (if (location.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && location.skipping) {
                    location.skipToGroupEnd()
                } else {
                    val pair = filteredItems[index] as Z1.j_2
                    location.startReplaceGroup(800515266)
                    val community = pair.b as Community
                    val member = pair.k as Member
                    ComposeComponents.Card(
                        null,
                        false,
                        0.0f,
                        null,
                        V.f_2.b(
                            -636771152,
                            MemberCardContent(member, community, communityIds, onTaskFilter, 0),
                            location
                        ),
                        location,
                        24576,
                        15,
                    )
                    location.endReplaceGroup()
                }
            }
        }
    }
}
