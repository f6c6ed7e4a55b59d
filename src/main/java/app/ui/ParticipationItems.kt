/*
 * Renders one participation row of a lazy list per call. The second argument is the item index,
 * the third the Composer and the fourth the change flags. kind picks the card colour: 0 primary, 1
 * secondary, any other value tertiary.
 */
package app.ui

import androidx.compose.runtime.Composer
import de.torrofen.garvelor.data.Participation
import garvelor.actions.ActionHandler

class ParticipationItems(
    val kind: Int,
    val participations: ArrayList<Participation>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        val itemIndex = (b as Number).toInt()
        val composer = c as Composer
        val flags = (d as Number).toInt()
        // If neither 16 nor 32 is set, 32 is added when the index changed and 16 otherwise. For
        // example, flags 128 with an unchanged index gives 144, which allows the skip below while
        // the composer is skipping.
        val mask = if ((flags and 48) != 0) flags else flags or if (composer.changed(itemIndex)) 32 else 16
        if ((mask and 145) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = participations[itemIndex]
            when (kind) {
                0 -> ActionHandler.ParticipationRow(item, ComposeComponents.cardColorPrimary(composer), composer, 0)
                1 -> ActionHandler.ParticipationRow(item, ComposeComponents.cardColorSecondary(composer), composer, 0)
                else -> ActionHandler.ParticipationRow(item, ComposeComponents.cardColorTertiary(composer), composer, 0)
            }
        }
        return Unit
    }
}
