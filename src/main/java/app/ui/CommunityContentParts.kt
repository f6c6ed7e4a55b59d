package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import de.torrofen.garvelor.data.Member
import app.functional.LambdaDispatch

/** Shared composable slots of CommunityContent. */
object GarvelorSingletons {
    /** The close icon of a card's dismiss button, "Hinweis ausblenden" (GroupScreenContent 0). */
    val dismissIcon: Function2<*, *, *> get() = ThemeTokens.themeTokenSecondary
}

/**
 * The order of a group's member list: by role (owner, admin, member; see LambdaDispatch 21),
 * then by name (LambdaDispatch 22).
 */
class MemberOrder(private val kind: Int) : Comparator<Member> {
    override fun compare(a: Member, b: Member): Int =
        compareValuesBy(a, b, { LambdaDispatch(21)(it) as Int }, { LambdaDispatch(22)(it) as String? })
}

