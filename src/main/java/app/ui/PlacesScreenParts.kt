package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Map
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.FileStore
import de.torrofen.garvelor.data.Place
import kotlinx.coroutines.CoroutineScope

// The parts of the places screen (Widgets.CategoryScreen): top bar, content, cards and the
// openers of the place links.

/** Space between the rows of the places screen. */
val ContentSpacing = 12.dp

/** Gastro kinds listed under "Einkaufen" instead of "Gastro". */
val excludedGastroCategories: Set<String> = setOf("Einkaufen", "Drogerie", "B\u00e4ckerei")

/** The ids of the favourite places (pref set `island.favorites`, on this device only). */
val favoritePlaceIds: MutableState<Set<String>> get() = FavoritesStore.favorites

/** Adds [id] to the favourites or removes it, and stores the set. */
fun toggleFavorite(id: String) {
    val favorites = favoritePlaceIds.value
    favoritePlaceIds.value = if (id in favorites) favorites - id else favorites + id
    FileStore.prefs.edit().putStringSet("island.favorites", favoritePlaceIds.value).apply()
}

/** Opens a place's website or extra link: a Custom Tab, else the browser. */
@Composable
fun rememberPlaceOpener(): (String) -> Unit {
    val context = LocalContext.current
    return remember(context) { UrlOpener(context, 0) }
}

/** Calls a place's phone number in the dialler. */
@Composable
fun rememberRouteOpener(): (String) -> Unit {
    val context = LocalContext.current
    return remember(context) { PhoneOpener(context) }
}

private class PhoneOpener(private val context: Context) : (String) -> Unit {
    override fun invoke(phone: String) {
        IntentAction(0, phone, UrlOpener(context, 1)).invoke()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryTopBar(category: String, onBack: () -> Unit, showsMap: MutableState<Boolean>) {
    // Flips the map and stores the choice (pref island.showsMap).
    @Suppress("UNCHECKED_CAST")
    val toggleMap = remember(showsMap) { PreferenceSetter(showsMap as MutableState<Any?>, 2) }
    TopAppBar(
        title = { Text(category, color = primaryTextColor(), fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Zur\u00fcck", tint = primaryTextColor()) }
        },
        actions = {
            IconButton(onClick = toggleMap) {
                Icon(
                    if (showsMap.value) Icons.AutoMirrored.Filled.List else Icons.Filled.Map,
                    if (showsMap.value) "Nur Liste" else "Karte",
                    tint = primaryColor(),
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor()),
    )
}

/** The body of the places screen: map, chips and list ([CommunityScreen]). */
@Composable
fun CategoryContent(
    padding: PaddingValues,
    places: List<Place>,
    scope: CoroutineScope,
    listState: LazyListState,
    category: String,
    openPlace: (String) -> Unit,
    favorites: Set<String>,
    openRoute: (String) -> Unit,
    showsMap: MutableState<Boolean>,
    selectedPlace: MutableState<String?>,
    allPlaces: List<Place>,
    kinds: List<String>,
    favoritesOnly: MutableState<Boolean>,
    selectedKinds: MutableState<Set<String>>,
    volunteerInfoHidden: MutableState<Boolean>,
) {
    CommunityScreen(
        padding, ArrayList(places), scope, listState, category, openPlace, favorites, openRoute, showsMap,
        selectedPlace, allPlaces.map { it.id }, kinds, favoritesOnly, selectedKinds, volunteerInfoHidden,
    )
}

/** The place cards and notes of [category] ([CategoryListContent]). */
fun LazyListScope.placeItems(
    category: String,
    places: ArrayList<Place>,
    volunteerInfoHidden: MutableState<Boolean>,
    openPlace: (String) -> Unit,
    favoritesOnly: MutableState<Boolean>,
    favorites: Set<String>,
    openRoute: (String) -> Unit,
    selectedPlace: MutableState<String?>,
    showsMap: MutableState<Boolean>,
) {
    @Suppress("UNCHECKED_CAST")
    CategoryListContent(
        category, places, volunteerInfoHidden, openPlace, favoritesOnly, favorites, openRoute,
        selectedPlace as MutableState<Any?>, showsMap as MutableState<Any?>,
    ).invoke(this)
}

/** A card of the places screen; [selected] outlines it. */
@Composable
fun SectionCard(selected: Boolean = false, onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
    Card(enabled = selected, onClick = onClick, content = content)
}

/** The inside of a place card ([PlaceDetailCard]). */
@Composable
fun ColumnScope.PlaceCardContent(
    place: Place,
    color: Color,
    onFavoriteClick: () -> Unit,
    favorite: Boolean,
    onMapClick: () -> Unit,
    onPhoneClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    PlaceDetailCard(place, color, onFavoriteClick, favorite, onMapClick, onPhoneClick, onLinkClick).invoke(this)
}

/** The category icon of a place card on a tinted square. */
@Composable
fun CategoryBadge(icon: ImageVector, color: Color) {
    Box(
        modifier = Modifier.size(40.dp).background(color.copy(alpha = 0.16f), RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, null, Modifier.size(22.dp), tint = color)
    }
}

/** A category or feature tag of a place card. */
@Composable
fun TagChip(text: String, color: Color) {
    Text(
        text,
        modifier = Modifier.background(color.copy(alpha = 0.12f), RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = color,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
    )
}

/** The favourite star of a place card. */
@Composable
fun CardActionIcon(isFavorite: Boolean) {
    FavoriteToggleLambda(isFavorite, 0).invoke(currentComposer, 0)
}
