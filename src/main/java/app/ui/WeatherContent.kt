/*
 * Renders one WeatherDay as composable content chosen by variant. In every branch p1 is cast to
 * N.p_2 and p2 to Int. Each branch calls only p1.M() when p2 masked with 17 equals 16 and p1.y()
 * is true. For example, p2 = 16 skips drawing, while p2 = 0 draws.
 */
package app.ui

import N.*
import app.weather.Chart
import de.torrofen.garvelor.data.WeatherDay

// variant 0: card body, 1: list item wrapping the card, otherwise: data source note.
class WeatherContent(val day: WeatherDay, private val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val p1 = p1 as N.p_2
                if ((p2 as Int) and 17 == 16 && p1.y()) {
                    p1.M()
                } else {
                    Chart(day, p1, 0)
                }
            }
            1 -> {
                val p1 = p1 as N.p_2
                if ((p2 as Int) and 17 == 16 && p1.y()) {
                    p1.M()
                } else {
                    GarvelorCard(
                        null, false, 0.0f, null,
                        V.f_2.b(1963816058, WeatherContent(day, 0), p1),
                        p1, 24576, 15,
                    )
                }
            }
            else -> {
                val p1 = p1 as N.p_2
                if ((p2 as Int) and 17 == 16 && p1.y()) {
                    p1.M()
                } else {
                    // With a null station the note ends after "Bright Sky". A station value s
                    // appends " · Station s".
                    SourceNote("Deutscher Wetterdienst über Bright Sky" + (day.station?.let { " · Station $it" } ?: ""), p1, 0)
                }
            }
        }
        return Unit
    }
}
