package app.ui;

import java.time.LocalDate;

/**
 * Pairs a date with a display label; subclasses supply both values.
 */
public abstract class DayInfo {
    public abstract LocalDate getDate();
    public abstract String getLabel();
}
