/*
 * Fetches the weather for one date into dayState; on failure the previous value stays.
 */
package app.ui

import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherRepository
import N.a0_2
import java.time.LocalDate

internal suspend fun loadWeatherDay(date: LocalDate, dayState: a0_2<WeatherDay?>) {
    runCatching { WeatherRepository.fetchWeather(date) }
        .onSuccess { dayState.value = it }
}
