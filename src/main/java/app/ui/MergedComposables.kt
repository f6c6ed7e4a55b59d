package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ActionHandlerUi
import app.sync.TimeUtils
import java.time.LocalDate

/**
 * App composables that R8 merged into library holders (N2.E_2.I, N2.E_2.Y, N2.G.b, M1.d_2.h);
 * those Java holders hand on to these.
 */
object MergedComposables {
    /** A card holding one line of text (ButtonComposable kind 1, beside the content card of kind 0). */
    @JvmStatic
    @Composable
    fun TextCard(text: String, modifier: Modifier? = null, elevation: Float = cardPadding, enabled: Boolean = false, onClick: (() -> Unit)? = null) {
        Card(modifier = modifier ?: Modifier, enabled = enabled, elevation = elevation, onClick = onClick) {
            Text(text = text, color = AppColors.title(), fontSize = 15.sp)
        }
    }

    /** A home tile: the icon in [color], the title and up to two lines below it; a tap opens it. */
    @JvmStatic
    @Composable
    fun TileCard(
        title: String,
        icon: ImageVector,
        color: Long,
        modifier: Modifier? = null,
        subtitle: String? = null,
        detail: String? = null,
        iconSize: Float = 38f,
        onClick: (() -> Unit)? = null,
    ) {
        Card(modifier = modifier ?: Modifier, enabled = onClick != null, onClick = onClick) {
            TintedIcon(icon, Color(color.toULong()), iconSize)
            Text(text = title, color = AppColors.title(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            if (subtitle != null) {
                Text(text = subtitle, color = AppColors.primary(), fontSize = 13.sp)
            }
            if (detail != null) {
                Text(text = detail, color = AppColors.secondaryText(), fontSize = 13.sp)
            }
        }
    }

    /** A date field; a tap opens the date picker, and a date before [minDate] is taken as [minDate]. */
    @JvmStatic
    @Composable
    fun DateField(date: LocalDate, minDate: LocalDate, modifier: Modifier? = null, onDateChange: (LocalDate) -> Unit) {
        var picking by remember { mutableStateOf(false) }
        Row(
            modifier = (modifier ?: Modifier).clickable { picking = true }.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Filled.CalendarMonth, contentDescription = null, tint = AppColors.primary())
            Text(text = date.format(TimeUtils.formatter("EEE, d. MMMM yyyy")), color = AppColors.title(), fontSize = 15.sp)
        }
        if (picking) {
            ActionHandlerUi.DatePickerDialog(date, { picking = false }) { picked ->
                picking = false
                onDateChange(if (picked.isBefore(minDate)) minDate else picked)
            }
        }
    }

    /** "Mehr laden" below a list; a spinner in its place while [loading]. */
    @JvmStatic
    @Composable
    fun LoadMoreButton(loading: Boolean, contentPadding: PaddingValues = PaddingValues(0.dp), onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(contentPadding),
            horizontalArrangement = Arrangement.Center
        ) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                TextButton(onClick = onClick) { Text("Mehr laden") }
            }
        }
    }
}
