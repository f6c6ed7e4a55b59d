/*
 * Draws three composable card bodies chosen by kind, and the constructors fill the shared fields
 * differently. For kinds 0 and 1, state holds the main text; for kind 2 it holds the forecast
 * holder. Payload holds the icon, the optional subtitle or the current hour. Every layout node
 * follows the same sequence. The policy, composer.P, composer.n() and Z.a_2.c are captured,
 * composer.V() opens the node, and the x0.i_2 setters run through N.d_2.Q. The children are then
 * emitted, and composer.q(true) closes the node.
 */
package app.ui

import N.*
import androidx.compose.ui.Modifier
import app.serialization.Widgets
import de.torrofen.garvelor.data.TenantRepository
import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherHour
import kotlin.jvm.functions.Function3
import androidx.compose.ui.text.font.FontWeight

/**
 * Composable card content. [kind] 0 is a row card with icon, two texts and a chevron,
 * 1 is a tile with title, text and optional subtitle, 2 is the greeting tile with the weather.
 */
class WeatherCardContent2 private constructor(
    val kind: Int,
    val cityName: String,
    val tint: Long,
    val state: Any?,
    val payload: Any?,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * The parameter types come in a different order in each constructor, which keeps the three
     * signatures distinct.
     */
    constructor(icon: m0.e_2, tint: Long, cityName: String, text: String) : this(0, cityName, tint, text, icon)
    constructor(cityName: String, tint: Long, text: String, payload: String?) : this(1, cityName, tint, text, payload)
    /**
     * Kind 2 keeps the holder itself rather than its value, so each pass reads the current
     * WeatherDay.
     */
    constructor(tint: Long, cityName: String, hour: WeatherHour?, state: N.a0_2<Any?>) : this(2, cityName, tint, state, hour)

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as u.V_2
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                // When neither bit of 6 is set, 4 is added if composer.g(scope) is true and 2
                // otherwise. Example: changed 16 with g false gives 18, and 18 and 0x13 is 18, so
                // the body can be bypassed. With g true the result is 20, and the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.y()) {
                    composer.M()
                } else {
                    // The badge is emitted before the column opens, and the last icon after
                    // composer.q(true) closes it, so both stay outside the column.
                    Components.IconBadge(payload as m0.e_2, tint, 0f, composer, 0, 4)
                    val modifier = u.weight(scope, Z.n_2.b)
                    val measurePolicy = u.s_2.a(u.l_2.c, Z.b_2.v, composer, 0)
                    val hash = composer.P
                    val locals = composer.n()
                    val materialized = Z.a_2.c(composer, modifier)
                    val constructor = x0.i_2.b
                    composer.V()
                    // If composer.O_3 is true, the node goes through composer.m with x0.i_2.b;
                    // otherwise it goes through composer.e0().
                    if (composer.O_3) composer.m(constructor) else composer.e0()
                    N.d_2.Q(composer, measurePolicy, x0.i_2.e)
                    N.d_2.Q(composer, locals, x0.i_2.d)
                    val setHash = x0.i_2.f
                    // The hash setter runs only when composer.O_3 is true or composer.H() differs
                    // from the hash captured before the node opened.
                    if (composer.O_3 || composer.H() != hash) V4.a_2.v(hash, composer, hash, setHash)
                    N.d_2.Q(composer, materialized, x0.i_2.c)
                    K.u3_2.b(cityName, null, GarvelorColors.textPrimary(composer), N2.i_2.Q(17), null, FontWeight.SemiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    K.u3_2.b(state as String, null, GarvelorColors.textSecondary(composer), N2.i_2.Q(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    composer.q(true)
                    K.v1_2.a(v4.l_2.w(), null, null, GarvelorColors.textMuted(composer), composer, 48, 4)
                }
                return Unit
            }
            1 -> {
                val scope = p1 as androidx.compose.foundation.layout.a_2
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    val measurePolicy = u.s_2.a(u.l_2.g(4), Z.b_2.v, composer, 6)
                    val hash = composer.P
                    val locals = composer.n()
                    val materialized = Z.a_2.c(composer, Z.n_2.b)
                    val constructor = x0.i_2.b
                    composer.V()
                    if (composer.O_3) composer.m(constructor) else composer.e0()
                    N.d_2.Q(composer, measurePolicy, x0.i_2.e)
                    N.d_2.Q(composer, locals, x0.i_2.d)
                    val setHash = x0.i_2.f
                    if (composer.O_3 || composer.H() != hash) V4.a_2.v(hash, composer, hash, setHash)
                    N.d_2.Q(composer, materialized, x0.i_2.c)
                    K.u3_2.b(cityName, null, tint, N2.i_2.Q(17), null, FontWeight.SemiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    K.u3_2.b(state as String, null, GarvelorColors.textPrimary(composer), N2.i_2.Q(15), null, FontWeight.SemiBold, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 199680, 3120, 120786)
                    // The optional subtitle sits inside this R and q(false) pair, so the pair is
                    // emitted whether or not payload is null. A null payload simply draws no text.
                    composer.R(997506153)
                    val subtitle = payload as String?
                    if (subtitle != null) K.u3_2.b(subtitle, null, GarvelorColors.textSecondary(composer), N2.i_2.Q(13), null, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 3072, 3120, 120818)
                    composer.q(false)
                    // This closes the column opened by composer.V(), while the preceding q(false)
                    // only ends the R pair.
                    composer.q(true)
                }
                return Unit
            }
            else -> {
                val scope = p1 as androidx.compose.foundation.layout.a_2
                val composer = p2 as N.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    val fill: Modifier = androidx.compose.foundation.layout.c_2.c
                    val rowPolicy = u.T_2.a(u.l_2.a, Z.b_2.s, composer, 0)
                    val hash = composer.P
                    val locals = composer.n()
                    val materialized = Z.a_2.c(composer, fill)
                    val constructor = x0.i_2.b
                    composer.V()
                    if (composer.O_3) composer.m(constructor) else composer.e0()
                    val setMeasurePolicy = x0.i_2.e
                    N.d_2.Q(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = x0.i_2.d
                    N.d_2.Q(composer, locals, setLocals)
                    val setHash = x0.i_2.f
                    if (composer.O_3 || composer.H() != hash) V4.a_2.v(hash, composer, hash, setHash)
                    val setModifier = x0.i_2.c
                    N.d_2.Q(composer, materialized, setModifier)

                    // Left column: greeting and place
                    val columnModifier = androidx.compose.foundation.layout.b_2.k(u.weight(u.rowScopeInstance, Z.n_2.b), 0f, 0f, 8f, 0f, 11)
                    val column: u.e_2 = u.l_2.c
                    val columnPolicy = u.s_2.a(column, Z.b_2.v, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = Z.a_2.c(composer, columnModifier)
                    composer.V()
                    if (composer.O_3) composer.m(constructor) else composer.e0()
                    N.d_2.Q(composer, columnPolicy, setMeasurePolicy)
                    N.d_2.Q(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.H() != columnHash) V4.a_2.v(columnHash, composer, columnHash, setHash)
                    N.d_2.Q(composer, columnMaterialized, setModifier)
                    val bold = FontWeight.Bold
                    K.u3_2.b("Moin!", null, tint, N2.i_2.Q(30), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
                    // The municipality is read from TenantRepository on every pass. Example:
                    // cityName "Hafen" with municipality "Altdorf" gives "Hafen in Altdorf".
                    val town = TenantRepository.currentTenantConfig().municipality
                    K.u3_2.b("$cityName in $town", null, GarvelorColors.textSecondary(composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120826)
                    // This closes the left column, so the weather column opens as its sibling
                    // inside the row.
                    composer.q(true)

                    // Right column: current temperature and forecast
                    val weatherPolicy = u.s_2.a(column, Z.b_2.x, composer, 48)
                    val weatherHash = composer.P
                    val weatherLocals = composer.n()
                    val weatherMaterialized = Z.a_2.c(composer, Z.n_2.b)
                    composer.V()
                    if (composer.O_3) composer.m(constructor) else composer.e0()
                    N.d_2.Q(composer, weatherPolicy, setMeasurePolicy)
                    N.d_2.Q(composer, weatherLocals, setLocals)
                    if (composer.O_3 || composer.H() != weatherHash) V4.a_2.v(weatherHash, composer, weatherHash, setHash)
                    N.d_2.Q(composer, weatherMaterialized, setModifier)
                    // The hour may be null. In that case formatTemperature receives null, and
                    // conditionText is skipped.
                    val today = payload as WeatherHour?
                    K.u3_2.b(Widgets.formatTemperature(today?.temperature), null, GarvelorColors.textPrimary(composer), N2.i_2.Q(36), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    val tempText = today?.conditionText()
                    val forecast = (state as N.a0_2<Any?>).value as WeatherDay?
                    val maxText = forecast?.maxTemperature()?.let { "Max ${Widgets.formatTemperature(it.toDouble())}" }
                    // Null parts are dropped before the join. Both present gives "<condition> ·
                    // Max <temp>", only the maximum gives "Max <temp>", and neither gives an empty
                    // line.
                    val text3 = arrayOf(tempText, maxText).filterNotNull().joinToString(" \u00B7 ")
                    K.u3_2.b(text3, null, GarvelorColors.textSecondary(composer), N2.i_2.Q(13), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866)
                    composer.q(true)
                    // These two closes end the right column and then the row, balancing the three
                    // composer.V() calls in this branch.
                    composer.q(true)
                }
                return Unit
            }
        }
    }
}
