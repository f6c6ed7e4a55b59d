package app.ui

/**
 * The calendar filter, stored by name in pref `calendar.filter`. By ordinal: all events, city
 * events only, all group events, and only the group events the user answered or created.
 */
enum class CalendarFilter(val label: String) {
    All("Alle Termine"),
    City("Nur Stadt"),
    Groups("Alle Gruppentermine"),
    Mine("Meine Termine"),
}
