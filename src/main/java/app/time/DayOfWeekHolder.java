/*
 * Builds daysOfWeek once at class load by passing every DayOfWeek constant to N2.g_2.C.
 */
package app.time;

import java.time.DayOfWeek;

public abstract class DayOfWeekHolder {
    public static final g2.b_2 daysOfWeek = N2.g_2.C(DayOfWeek.values());
}
