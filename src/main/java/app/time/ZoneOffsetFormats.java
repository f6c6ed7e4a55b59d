/*
 * Holds three format constants built at class load from T3.m_2 values, and parses offset text.
 * parseOffset runs the given formatter with ZoneOffsetQuery and wraps the resulting ZoneOffset in
 * OffsetValue. Any DateTimeException, whether from unparsable text or from parsed fields that
 * carry no offset, is rethrown as InvalidTimeFormatException.
 */
package app.time;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class ZoneOffsetFormats {
    public static final Z1.o_2 isoOffsetFormat = N2.E_2.J0(T3.m_2.n);
    public static final Z1.o_2 shortOffsetFormat = N2.E_2.J0(T3.m_2.m);
    public static final Z1.o_2 longOffsetFormat = N2.E_2.J0(T3.m_2.l);

    public static final OffsetValue parseOffset(String input, DateTimeFormatter formatter) {
        try {
            Object parsed = formatter.parse(input, new ZoneOffsetQuery());
            OffsetValue offsetValue = new OffsetValue((ZoneOffset) parsed);
            return offsetValue;
        } catch (DateTimeException e) {
            throw new InvalidTimeFormatException(e);
        }
    }
}
