/*
 * Builds composable content for a waste-collection card. A row holds the waste-type icon, a
 * weighted column with the collection's label and formatted date, and, in compact mode only, a
 * countdown chip. The size colour is passed to both the icon and the chip. wasteTileLabel is a
 * separate label lambda whose text shrinks in compact mode.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.TimeUtils.shortDateFormatter as dateFormatter
import app.sync.TimeUtils.today
import de.torrofen.garvelor.data.WasteCollection
import java.time.temporal.ChronoUnit
import androidx.compose.ui.text.font.FontWeight

/**
 * Compact mode uses 12sp text on 14sp lines, otherwise 18sp on 22sp. Either way the text is cut to
 * two lines, ending with an ellipsis.
 */
fun wasteTileLabel(
    compact: Boolean,
    text: String,
    size: Color,
): @Composable androidx.compose.foundation.layout.a_2.() -> Unit = {
    Text(
        text = text,
        color = size,
        fontSize = (if (compact) 12 else 18).sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = (if (compact) 14 else 22).sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        // German locale for line breaking of the label
        style = TextStyle(localeList = LocaleList("de-DE")),
    )
}

fun wasteCardContent(
    collection: WasteCollection,
    size: Color,
    compact: Boolean,
): @Composable ColumnScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WasteTypeIcon(wasteIcon(collection.wasteType), size)
        // weight(1f) gives the text column all the width left over after the icon and chip, which
        // pushes the chip to the row's end.
        Column(Modifier.weight(1f)) {
            Text(
                text = collection.label,
                color = primaryTextColor(),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The date comes from parsedDate and shortDateFormatter, not from a stored string, so
            // the same collection always renders in one format.
            val formatted: String = collection.parsedDate.format(dateFormatter)
            Text(
                text = formatted,
                color = secondaryTextColor(),
                fontSize = 14.sp,
            )
        }
        if (compact) {
            // Counts whole days from today to the collection date. For example, 0 gives "Heute", 1
            // gives "Morgen" and 5 gives "in 5 Tagen".
            val between: Long = ChronoUnit.DAYS.between(today(), collection.parsedDate)
            CountdownChip(
                if (between == 0L) "Heute" else if (between == 1L) "Morgen" else "in " + between + " Tagen",
                size,
            )
        }
    }
}
