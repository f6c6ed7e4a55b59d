package de.torrofen.garvelor.data

/** The waste calendar under the name the waste screen uses. */
typealias WasteRepository = WasteCalendar
