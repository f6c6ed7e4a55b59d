/*
 * Builds the municipality settings entry in two layers chosen by kind. The outer layer, used for
 * any kind but 0, wraps a GarvelorCard around content that V.f_2.b makes from a new kind 0
 * instance with the same tenant and holder. The inner layer draws a SettingsRow labelled
 * "Gemeinde" with the tenant's municipality, an accent tint and a StateAction click handler.
 */
package app.ui

import N.*
import de.torrofen.garvelor.data.TenantConfig
import kotlin.jvm.functions.Function3

/** Card with the municipality row; [kind] 0 is the card body, any other kind the list item around it. */
class TenantCardContent2(
    val tenant: TenantConfig,
    val stateHolder: N.a0_2<Any?>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val cardScope = p1 as u.u_2
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                // The body is bypassed only when changed has the 16 bit set and the 1 bit clear,
                // and composer.y() also returns true.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    val icon = v4.d_2.n()
                    val tint = GarvelorColors.accent(composer)
                    val config = tenant
                    composer.R(2111803511)
                    var rowValue = composer.H()
                    // The handler is built only while the slot equals N.l_2.a. Every later pass
                    // reuses that same StateAction of kind 10.
                    if (rowValue == N.l_2.a) {
                        rowValue = StateAction(stateHolder, 10)
                        composer.b0(rowValue)
                    }
                    val onClick = rowValue as () -> Unit
                    composer.q(false)
                    Components.SettingsRow(icon, tint, "Gemeinde", config.municipality, onClick, composer, 24960)
                }
                return Unit
            }
            else -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    Components.GarvelorCard(
                        null,
                        false,
                        0f,
                        null,
                        V.f_2.b(
                            -268602859,
                            TenantCardContent2(tenant, stateHolder, 0),
                            composer
                        ),
                        composer,
                        24576,
                        15
                    )
                }
                return Unit
            }
        }
    }
}
