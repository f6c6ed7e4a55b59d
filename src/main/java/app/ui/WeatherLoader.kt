package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherRepository
import java.time.LocalDate

internal suspend fun loadWeather(
    selectedDate: State<LocalDate>,
    weatherDay: MutableState<WeatherDay?>,
    errorMessage: MutableState<String?>,
    warning: MutableState<String?>,
) {
    // 1. Gecachten Stand zeigen, bevor das Netz gefragt wird.
    weatherDay.value = WeatherRepository.loadWeather(selectedDate.value)
    // Messages from an earlier load are cleared once the cached day is shown.
    errorMessage.value = null
    warning.value = null
    // 2. Frisches Wetter holen (überschreibt erst bei Erfolg).
    runCatching { WeatherRepository.fetchWeather(selectedDate.value) }
        .onSuccess {
            weatherDay.value = it
        }
    // 3. Fehlermeldung nur, wenn für den Tag weder frisches noch gecachtes Wetter vorliegt.
    .onFailure {
            // it.message may be null, so a failure can still leave errorMessage null.
            if (weatherDay.value == null) errorMessage.value = it.message
        }
}
