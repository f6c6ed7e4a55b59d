/*
 * Supplies row content for a lazy list of communities: each call takes the community at the row
 * index, remembers a click action, and draws a CommunityItem. Kind 0 also asks SessionStore for
 * membership, while any other kind passes null and flag 48 instead.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.components.CommunityItem
import app.state.Selection
import de.torrofen.garvelor.data.Community

import java.util.ArrayList

class CommunityListItems(
    val items: ArrayList<Community>,
    val onCommunityClick: Function1<Selection, Unit>,
    val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        when (kind) {
            0 -> {
                var dirty = p4
                // When the caller left bits 6 clear, the scope is checked here and marked 4 if
                // changed or 2 if not; the index gets 32 or 16 the same way.
                if ((p4 and 6) == 0) dirty = (if (p3.changed(p1)) 4 else 2) or p4
                if ((p4 and 0x30) == 0) dirty = dirty or (if (p3.changed(p2)) 32 else 16)
                // Skip when neither scope nor index changed and skipping is allowed.
                if ((dirty and 0x93) == 146 && p3.skipping) {
                    p3.skipToGroupEnd()
                } else {
                    val remember = Composer.Empty
                    // p2 must lie within items, or this throws IndexOutOfBoundsException.
                    val community = items[p2]
                    p3.startReplaceableGroup(-1834542631)
                    val hasMember = SessionStore.memberOf(community.id)
                    p3.startReplaceableGroup(633559168)
                    val fragments = p3.changed(onCommunityClick) or p3.changed(community)
                    var nextSlot2 = p3.rememberedValue()
                    // The action is rebuilt when the callback or the community changes, or when
                    // the slot is still Composer.Empty on first composition; otherwise the stored
                    // action is reused.
                    if (fragments || nextSlot2 == remember) {
                        nextSlot2 = CommunityEditAction(onCommunityClick, community, 0)
                        p3.updateRememberedValue(nextSlot2)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = nextSlot2 as () -> Unit
                    p3.endReplaceableGroup()
                    CommunityItem(community, hasMember, onClick, p3, 0)
                    p3.endReplaceableGroup()
                }
            }
            else -> {
                var dirty = p4
                if ((p4 and 6) == 0) dirty = (if (p3.changed(p1)) 4 else 2) or p4
                if ((p4 and 0x30) == 0) dirty = dirty or (if (p3.changed(p2)) 32 else 16)
                if ((dirty and 0x93) == 146 && p3.skipping) {
                    p3.skipToGroupEnd()
                } else {
                    val remember2 = Composer.Empty
                    val item = items[p2]
                    p3.startReplaceableGroup(-1833316147)
                    p3.startReplaceableGroup(633598112)
                    val unchanged = p3.changed(onCommunityClick) or p3.changed(item)
                    var nextSlot3 = p3.rememberedValue()
                    if (unchanged || nextSlot3 == remember2) {
                        // Every kind other than 0 builds the action with kind 1.
                        nextSlot3 = CommunityEditAction(onCommunityClick, item, 1)
                        p3.updateRememberedValue(nextSlot3)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = nextSlot3 as () -> Unit
                    p3.endReplaceableGroup()
                    CommunityItem(item, null, onClick, p3, 48)
                    p3.endReplaceableGroup()
                }
            }
        }
    }
}
