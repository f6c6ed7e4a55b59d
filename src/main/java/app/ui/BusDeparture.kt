package app.ui

/** A departure of the bus screen: the HAFAS journey that DepartureRepository parses. */
typealias BusDeparture = app.sync.Bus
