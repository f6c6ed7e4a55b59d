/*
 * Resumes WeatherRepository.fetchWeather. invokeSuspend stores the outcome in result, sets label's
 * top bit and calls fetchWeather again with this frame. The date and holder fields are public
 * slots that this class does not write.
 */
package app.sync;

import app.support.Holder;
import de.torrofen.garvelor.data.WeatherRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.LocalDate;

public final class LocalDateContinuation extends ContinuationImpl {
    public LocalDate date;
    public Holder holder;
    public Object result;
    public int label;
    public final WeatherRepository repository;

    public LocalDateContinuation(WeatherRepository weatherrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = weatherrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.fetchWeather(null, this);
    }
}
