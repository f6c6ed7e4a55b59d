/*
 * Renders one lazy list item per call from four untyped arguments (item scope, index, composer,
 * change flags), branching on variant, which only the chosen constructor sets. Both branches fold
 * the scope and index comparisons into dirty bits, then build the row from items[index]. Each
 * callback passed down is kept in the composer: the value from H() is reused, and a new one is
 * built and handed to b0 only when a compared input changed or the slot held N.l_2.a.
 */
package app.ui

import app.community.CommunityLambda
import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.TenantConfig
import N.*
import kotlinx.coroutines.CoroutineScope

/**
 * Item content for lazy lists: [variant] 0 renders a community poll card, 1 a selectable tenant row.
 */
class ListItemLambda : kotlin.jvm.internal.Lambda<Any?>, (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Set to 0 by the poll constructor and to 1 by the tenant constructor; invoke sends any value
     * other than 0 down the tenant branch.
     */
    val variant: Int
    val items: List<*>
    /**
     * Holds the CommunityPollViewModel for variant 0 and the onSelected callback for variant 1;
     * since only the constructors pair it with variant, each branch's cast matches what was
     * stored.
     */
    val stateHolder: Any?
    val selectable: Boolean
    /**
     * The coroutine scope of the composition, which the tenant branch launches its selection in.
     */
    val scope: CoroutineScope
    /**
     * Read as a String? in the tenant branch, where null counts as idle; both branches hand it on
     * to the lambdas they build.
     */
    val pendingState: N.a0_2<*>

    /**
     * super(4) gives the Lambda base an arity of four, matching invoke's parameters.
     */
    constructor(
        items: List<*>,
        viewModel: CommunityPollViewModel,
        selectable: Boolean,
        scope: CoroutineScope,
        pendingState: N.a0_2<*>
    ) : super(4) {
        variant = 0
        this.items = items
        stateHolder = viewModel
        this.selectable = selectable
        this.scope = scope
        this.pendingState = pendingState
    }

    constructor(
        items: List<*>,
        selectable: Boolean,
        onSelected: () -> Any?,
        scope: CoroutineScope,
        pendingState: N.a0_2<*>
    ) : super(4) {
        variant = 1
        this.items = items
        this.selectable = selectable
        stateHolder = onSelected
        this.scope = scope
        this.pendingState = pendingState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val empty = N.l_2.a
        when (variant) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as N.p_2
                val changed = (p4 as Number).toInt()
                // When both bits of changed under mask 6 are clear, 4 is added if g(itemScope)
                // returns true and 2 otherwise; the index gets 32 or 16 the same way under mask
                // 0x30.
                var dirty = if ((6 and changed) == 0) {
                    changed or (if (composer.g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // Masking with 0x93 keeps bits 1, 2, 16 and 128, so the test holds only with 2, 16
                // and 128 set and 1 clear: changed 128 with g and e both false yields 128|2|16 =
                // 146, and y() then decides between M() and the body.
                if ((dirty and 0x93) == 146 && composer.y()) {
                    composer.M()
                } else {
                    // An index past the end, or an item that is not a CommunityPoll, throws here.
                    val poll = items[index] as CommunityPoll
                    // Each R call in this branch is closed by a later q(false); this one stays
                    // open around the five callback groups and closes after the card call.
                    composer.R(-479949482)
                    val viewModel = stateHolder as CommunityPollViewModel
                    // A poll with no entry in votesByPoll gets an empty vote list rather than
                    // null.
                    val pollVotes = (viewModel.votesByPoll.value as Map<*, *>)[poll.id] as List<*>?
                    val votes = pollVotes ?: emptyList<Any?>()
                    val selfUserId = SessionStore.userIdOrNull()
                    composer.R(-1678046999)
                    // Booleans joined with or are not short-circuited, so i(scope), g(viewModel)
                    // and i(poll) all run on every pass, even once one is true. The close, delete
                    // and edit groups repeat the same three checks.
                    val voteChanged = composer.i(scope) or composer.g(viewModel) or composer.i(poll)
                    var onVote = composer.H()
                    if (voteChanged || onVote === empty) {
                        onVote = PollVoteLambda(scope, viewModel, poll, 0)
                        composer.b0(onVote)
                    }
                    composer.q(false)
                    composer.R(-1678042480)
                    val closeChanged = composer.i(scope) or composer.g(viewModel) or composer.i(poll)
                    var onClose = composer.H()
                    if (closeChanged || onClose === empty) {
                        // Close, delete and edit all use PollActionLambda and differ only in its
                        // last argument: 0, 1 and 2.
                        onClose = PollActionLambda(scope, viewModel, poll, 0)
                        composer.b0(onClose)
                    }
                    composer.q(false)
                    composer.R(-1678039695)
                    val deleteChanged = composer.i(scope) or composer.g(viewModel) or composer.i(poll)
                    var onDelete = composer.H()
                    if (deleteChanged || onDelete === empty) {
                        onDelete = PollActionLambda(scope, viewModel, poll, 1)
                        composer.b0(onDelete)
                    }
                    composer.q(false)
                    // The count comes from lastVotes under the poll id and is 0 when the map has
                    // no entry.
                    val storedCount = (viewModel.lastVotes.value as Map<*, *>)[poll.id] as Int?
                    val commentsCount = storedCount ?: 0
                    composer.R(-1678034077)
                    // Only poll is compared here, so onComments is not rebuilt when scope or
                    // viewModel change.
                    val pollChanged = composer.i(poll)
                    var onComments = composer.H()
                    if (pollChanged || onComments === empty) {
                        onComments = CommunityLambda(poll, 14, pendingState)
                        composer.b0(onComments)
                    }
                    composer.q(false)
                    composer.R(-1678031411)
                    val editChanged = composer.i(scope) or composer.g(viewModel) or composer.i(poll)
                    var onEdit = composer.H()
                    if (editChanged || onEdit === empty) {
                        onEdit = PollActionLambda(scope, viewModel, poll, 2)
                        composer.b0(onEdit)
                    }
                    composer.q(false)
                    N2.i_2.l(
                        poll, votes, selfUserId, selectable,
                        onVote as (Any?) -> Any?,
                        onClose as () -> Any?,
                        onDelete as () -> Any?,
                        commentsCount,
                        onComments as () -> Any?,
                        onEdit as () -> Any?,
                        composer, 8
                    )
                    composer.q(false)
                }
            }
            else -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as N.p_2
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.y()) {
                    composer.M()
                } else {
                    val config = items[index] as TenantConfig
                    composer.R(110742877)
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(Z.n_2.b, 1f)
                    // Rows are only clickable while no selection is pending
                    val idle = (pendingState.value as String?) == null
                    composer.R(-827710020)
                    // The selectable comparison is folded into callbackChanged before scope and
                    // config are added, so all four inputs are compared on every pass.
                    val selectableChanged = composer.h(selectable)
                    val callbackChanged = composer.g(stateHolder as () -> Any?) or selectableChanged
                    val selectChanged = callbackChanged or composer.i(scope) or composer.i(config)
                    var onSelect = composer.H()
                    if (selectChanged || onSelect === empty) {
                        onSelect = TenantSelectLambda(config, selectable, stateHolder as () -> Any?, scope, pendingState)
                        composer.b0(onSelect)
                    }
                    composer.q(false)
                    // The card's modifier is built from fullWidth together with idle and onSelect.
                    // Its content is TenantRowLambda, wrapped by V.f_2.b under a fixed key.
                    ComposeComponents.ListCard(
                        androidx.compose.foundation.a_2.d(fullWidth, idle, null, onSelect as () -> Any?, 6),
                        V.f_2.b(-463875928, TenantRowLambda(config, selectable, pendingState, 1), composer),
                        composer, 48, 0
                    )
                    composer.q(false)
                }
            }
        }
        return Unit
    }
}
