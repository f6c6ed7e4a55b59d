/*
 * Renders a community group's invitation as composable content with untyped arguments. Variant 0
 * shows a German description naming the group and an "Anmelden" chip whose click runs a
 * StateAction built from onJoin. Other variants place a fresh variant-0 instance inside
 * GarvelorCard. In both branches p1 is cast to N.p_2 and p2 to Int, so wrong argument types throw
 * ClassCastException.
 */
package app.ui

import N.*

import app.icons.SportIcons

// variant 0 renders the card body; any other value wraps it in a GarvelorCard list item.
class CommunityGroupContent(
    private val groupName: String,
    private val onJoin: N.a0_2<*>,
    private val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val p1 = p1 as N.p_2
                // When p2 masked with 17 equals 16 and p1.y() is true, only p1.M() runs and
                // nothing is drawn. For example, p2 = 16 gives 16 and takes this path, while p2 =
                // 17 gives 17 and renders.
                if ((p2 as Int) and 17 == 16 && p1.y()) {
                    p1.M()
                } else {
                    K.u3_2.b(
                        "Gruppen aus $groupName mit eigenem Kalender – Verein, Nachbarschaft, Chor.",
                        null, secondaryTextColor(p1), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        p1, 0, 0, 131066,
                    )
                    val color = accentColor(p1)
                    val modifier = androidx.compose.foundation.layout.b_2.k(Z.n_2.b, 0.0f, 10f, 0.0f, 0.0f, 13)
                    val icon = SportIcons.login()
                    // Remembered click action, created once per composition slot
                    p1.R(-1547726193)
                    var remembered = p1.H()
                    // A new StateAction is built and stored through p1.b0 only when p1.H() returns
                    // N.l_2.a. Otherwise the stored object is reused, so the chip keeps one action
                    // instance across invocations.
                    if (remembered == N.l_2.a) {
                        remembered = StateAction(onJoin, 2)
                        p1.b0(remembered)
                    }
                    val action = remembered as () -> Unit
                    p1.q(false)
                    // The chip receives the remembered action, so each tap runs the StateAction
                    // wrapping onJoin.
                    SelectableChip("Anmelden", color, modifier, icon, false, true, false, action, p1, 12779910, 80)
                }
            }
            else -> {
                val p1 = p1 as N.p_2
                if ((p2 as Int) and 17 == 16 && p1.y()) {
                    p1.M()
                } else {
                    GarvelorCard(
                        null, false, 0.0f, null,
                        V.f_2.b(-1086061477, CommunityGroupContent(groupName, onJoin, 0), p1),
                        p1, 24576, 15,
                    )
                }
            }
        }
        return Unit
    }
}
