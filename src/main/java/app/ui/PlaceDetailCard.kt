/*
 * Renders a place's details into the caller's column as a header row, optional hours, optional
 * icon-labelled info lines and a horizontally scrollable row of action buttons. Each optional part
 * appears only when its Place field is non-null, and the button row appears only when at least one
 * button would be shown. Clicks go to the constructor callbacks: the phone number goes to
 * onPhoneClick, both the extra link and the website go to onOrderClick, and the map button calls
 * onMapClick.
 */
package app.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.torrofen.garvelor.data.Place
import icons.ArchiveIcons
import v2.OrderIcons
import app.util.PlaceIcons
import app.util.ShoppingIcons
import app.serialization.Widgets.IconLabel

/** Name, Kategorie, Beschreibung, Adresse und Kontaktzeilen einer Ladendetailkarte. */
class PlaceDetailCard(
    private val place: Place,
    private val color: Color,
    private val onBackClick: () -> Unit,
    private val isEditable: Boolean,
    private val onMapClick: () -> Unit,
    private val onPhoneClick: (String) -> Unit,
    private val onOrderClick: (String) -> Unit
) {

    /**
     * Emits several sibling composables without a wrapping layout, so how they stack depends on
     * the layout the caller invokes this in.
     */
    @Composable
    operator fun invoke(
        cardScope: ColumnScope
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            CategoryBadge(
                icon = PlaceCategories.iconFor(place.category),
                color = color
            )
            // The weight of 1 gives the text column all the leftover width, which keeps the action
            // button pinned at the row's right end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = place.name,
                    color = primaryTextColor(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    TagChip(
                        text = place.category,
                        color = color
                    )
                    // Tags are drawn in list order after the category chip, so an empty tag list
                    // leaves only the category chip.
                    for (tag in place.tags) {
                        // Delivery tags get their own color, all other tags use the card color
                        val tagColor = if (tag == "Lieferdienst") PlaceCategories.tagColor(tag) else color
                        TagChip(
                            text = tag,
                            color = tagColor
                        )
                    }
                }
            }
            // The icon inside the button depends on isEditable, but the click always goes to
            // onBackClick.
            IconButton(onClick = onBackClick) {
                CardActionIcon(isEditable)
            }
        }
        // The top padding belongs to the text itself, so no gap is left when there are no hours.
        if (place.hours != null) {
            Text(
                text = place.hours,
                modifier = Modifier.padding(top = 8.dp),
                color = textColor(),
                fontSize = 15.sp
            )
        }
        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            if (place.teaser != null) {
                IconLabel(
                    icon = ShoppingIcons.description(),
                    message = place.teaser
                )
            }
            if (place.street != null) {
                IconLabel(
                    icon = PlaceIcons.home(),
                    message = place.street
                )
            }
            // The rest day is shown with a fixed prefix before its stored value.
            if (place.restDay != null) {
                IconLabel(
                    icon = Icons.Filled.Bedtime,
                    message = "Ruhetag: ".plus(other = place.restDay)
                )
            }
            if (place.seasonNote != null) {
                IconLabel(
                    icon = ArchiveIcons.archive(),
                    message = place.seasonNote
                )
            }
        }
        // The value is kept only if it starts with "http", which matches both http and https
        // values; a bare host name without a scheme is dropped, and then no Website button
        // appears.
        val website: String? =
            if (place.website?.startsWith("http") == true) place.website else null
        // Both a URL with an http prefix and a title are required, so the non-null assertion on
        // the title below relies on this check.
        val mapUrl: String? =
            if (place.extraLinkUrl?.startsWith("http") == true && place.extraLinkTitle != null) {
                place.extraLinkUrl
            } else {
                null
            }
        // This condition matches the four button conditions below, so the row and its top padding
        // are skipped when no button would render.
        if (place.phone != null || website != null || mapUrl != null || place.latitude != null) {
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (place.phone != null) {
                    IconTextButton(
                        title = place.phone,
                        icon = Icons.Filled.Phone,
                        onClick = { onPhoneClick(place.phone) }
                    )
                }
                if (mapUrl != null) {
                    val linkTitle = place.extraLinkTitle!!
                    IconTextButton(
                        title = linkTitle,
                        icon = if (linkTitle.contains("bestellen")) OrderIcons.orderIcon() else Icons.Filled.Description,
                        onClick = { onOrderClick(mapUrl) }
                    )
                }
                if (website != null) {
                    IconTextButton(
                        title = "Website",
                        icon = Icons.Filled.Language,
                        onClick = { onOrderClick(website) }
                    )
                }
                // Only latitude is checked here, and the button passes no coordinates, leaving the
                // map handling to onMapClick.
                if (place.latitude != null) {
                    IconTextButton(
                        title = "Karte",
                        icon = PlaceIcons.map(),
                        onClick = onMapClick
                    )
                }
            }
        }
    }

}
