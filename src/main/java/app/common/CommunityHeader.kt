/*
 * Builds a group's header and turns role codes into labels. The header hands the logo URL, the
 * name, the theme's primary color and 44f to AvatarWithLabel, then stacks the name over the
 * description. roleLabel falls back to "Mitglied" for any role other than owner or admin, unknown
 * ones included.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AvatarWithLabel
import de.torrofen.garvelor.data.Community

/** The head of a group's card: logo (or initials), name and description. */
@Composable
fun CommunityHeader(community: Community) {
    // The avatar and the text column are vertically centered against each other, 12 dp apart.
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        AvatarWithLabel(community.logoUrl, community.name, MaterialTheme.colorScheme.primary, 44f)
        Column {
            Text(community.name, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            // A blank description, whether empty or whitespace only, shows no second text, so the
            // name stands alone.
            if (community.description.isNotBlank()) {
                Text(
                    community.description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/** The German label of a member's role. */
fun roleLabel(role: String): String = when (role) {
    "owner" -> "Leitung"
    "admin" -> "Admin"
    else -> "Mitglied"
}
