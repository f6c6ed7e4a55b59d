/*
 * Resumes CityEventRepository.fetchCityEvents. invokeSuspend saves the outcome in result, sets the
 * top bit of label and re-enters fetchCityEvents with this frame. The state, date and name fields
 * are public slots that this class never assigns.
 */
package app.sync;

import de.torrofen.garvelor.data.CityEventRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.LocalDate;

public final class SaveContinuation extends ContinuationImpl {
    public Object state;
    public LocalDate date;
    public String name;
    public Object result;
    public int label;
    public final CityEventRepository repository;

    public SaveContinuation(CityEventRepository cityeventrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = cityeventrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.fetchCityEvents(null, null, null, this);
    }
}
