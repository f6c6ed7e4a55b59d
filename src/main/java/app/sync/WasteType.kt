package app.sync

/**
 * Kind of a waste pickup. [label] is the text the calendar PDF gives; the order is the one of
 * the colours and icons of the waste screen. Unknown labels count as [Sonst].
 */
enum class WasteType(val label: String) {
    Verpackung("Gelber Sack"),
    Papier("Altpapier"),
    Glas("Glas"),
    Bio("Biologischer Abfall"),
    Strauchwerk("Ast- und Strauchwerk"),
    Schadstoffe("Schadstoffmobil"),
    Sonst("Restabfall"),
}
