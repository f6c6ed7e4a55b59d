/*
 * Extracts a ZoneOffset from parsed fields through ZoneOffset.from, which throws DateTimeException
 * when the accessor carries no offset.
 */
package app.time;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporalAccessor) {
        ZoneOffset offset = ZoneOffset.from(temporalAccessor);
        return offset;
    }
}
