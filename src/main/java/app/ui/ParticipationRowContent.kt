/*
 * Renders one participant row: an avatar, the display name taking the remaining weight, then
 * German pills marking helpers ("Helfer") and "maybe" answers ("vielleicht"). A missing profile
 * falls back to "Mitglied" for both avatar and name.
 */
package app.ui

import N.*
import de.torrofen.garvelor.data.Participation
import androidx.compose.ui.text.font.FontWeight

class ParticipationRowContent(
    private val participation: Participation,
    private val startMillis: Long,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val p0 = p0 as u.V_2
        val p1 = p1 as N.p_2
        val p2 = p2 as Int
        // When p2 has neither bit of 6 set, 4 or 2 is added depending on p1.g(p0). For example, p2
        // = 16 becomes 20 or 18. Then 20 and 19 is 16, so the row renders, while 18 and 19 is 18,
        // so only p1.M() runs if p1.y() is true.
        if (((if (p2 and 6 == 0) p2 or (if (p1.g(p0)) 4 else 2) else p2)
            and 19) == 18 && p1.y()
        ) {
            p1.M()
        } else {
            val p = participation.profile
            Avatar(p?.avatar_url, p?.displayName ?: "Mitglied", startMillis, 0.0f, p1, 0, 8)
            val color = primaryTextColor(p1)
            K.u3_2.b(
                p?.displayName ?: "Mitglied", u.weight(p0, Z.n_2.b), color, 0L, null, FontWeight.SemiBold, 0L, null, null, 0L,
                0, false, 0, 0, null, p1, 196608, 0, 131032,
            )
            p1.R(439418933)
            if (participation.helping) {
                Pill("Helfer", helperColor(p1), p1, 6)
            }
            p1.q(false)
            // Only the exact status string "maybe" shows this pill.
            if (participation.status == "maybe") {
                Pill("vielleicht", maybeColor(p1), p1, 6)
            }
        }
        return Unit
    }
}
