/*
 * Packs five untyped values and a kind code into one object whose composable invoke draws a
 * different piece of UI for each kind. The secondary constructors reorder their arguments into the
 * slots first, second, third, fifth and fourth and fix kind to 0, 4 or 1. Kinds 2 and 3 are
 * reached only through the primary constructor. Each branch casts the slots back to the types it
 * needs, so a slot holding the wrong type fails with ClassCastException during composition. Kind 0
 * routes between root tabs and screens from a back stack, kind 1 lists AdminSheetItems under a
 * header, kind 2 draws a header-image grid, kind 3 a station icon button and every other kind a
 * street list.
 */
package app.state

import app.sync.SupabaseClientHolder
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AboutScreen
import app.ui.AccountScreen
import app.ui.AdminSheetItems
import app.ui.AppColors
import app.ui.BoundAction
import app.ui.CategoryScreen
import app.ui.CommunityDetailScreen
import app.ui.CommunityDetailTab
import app.ui.CommunityListScreen
import app.ui.CommunityTab
import app.ui.ComposeComponents
import app.ui.HeaderAction
import app.ui.LaunchAction
import app.ui.MyTasksScreen
import app.ui.OverviewTab
import app.ui.ProfileScreen
import app.ui.ScheduleTab
import app.ui.SettingsScreen
import app.ui.SimpleAction
import app.ui.StationButtonIcon
import app.ui.StationClickAction
import app.ui.StreetListItems
import app.ui.WasteTab
import app.ui.addIcon
import app.ui.busyIcon
import coil.compose.AsyncImage
import de.torrofen.garvelor.data.HeaderImage
import de.torrofen.garvelor.data.TenantStation
import de.torrofen.garvelor.data.WasteStreet

/**
 * In the primary constructor, fifth comes before fourth. Every branch reads the slots by name, so
 * this order only matters to code calling this constructor directly.
 */
class StateLambda(
    val first: Any,
    val second: Any,
    val third: Any,
    val fifth: Any,
    val fourth: Any,
    val kind: Int
) {
    /**
     * Kind 0: backStack goes to first, tab to second, onNavigate to third, onAccountAction to
     * fifth and onBack to fourth, matching the casts in branch 0.
     */
    constructor(
        backStack: List<Selection>,
        tab: GroupAdminState,
        onNavigate: (Selection) -> Unit,
        onBack: () -> Unit,
        onAccountAction: Function1<*, *>
    ) : this(backStack, tab, onNavigate, onAccountAction, onBack, 0)

    /**
     * Kind 4, handled by the else branch: street goes to first, viewModel to second, firstState to
     * third, secondState to fifth and onBack to fourth.
     */
    constructor(
        street: WasteStreet,
        onBack: () -> Unit,
        viewModel: Any,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) : this(street, viewModel, firstState, secondState, onBack, 4)

    /**
     * Kind 1: scope goes to first, selection to second, counter to third, state to fifth and
     * onDone to fourth, so the header action in branch 1 calls onDone.
     */
    constructor(
        onDone: () -> Unit,
        scope: Any,
        selection: MutableState<*>,
        counter: Any,
        state: MutableState<*>
    ) : this(scope, selection, counter, state, onDone, 1)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val pad = p1 as PaddingValues
                // Applies the padding and marks the same insets as consumed, so content nested
                // inside does not pad for them a second time.
                Box(Modifier.padding(pad).consumeWindowInsets(pad)) {
                    val backStack = first as List<Selection>
                    // An empty back stack shows the root tab chosen by the GroupAdminState.
                    // Otherwise the topmost Selection picks the screen.
                    val screen = backStack.lastOrNull()
                    val onNavigate = third as (Selection) -> Unit
                    if (screen == null) {
                        // Dispatching on the ordinal covers four constants. Any other ordinal
                        // throws NoWhenBranchMatchedException.
                        when ((second as GroupAdminState).ordinal) {
                            0 -> OverviewTab(onNavigate)
                            1 -> ScheduleTab()
                            2 -> CommunityTab(onNavigate)
                            3 -> WasteTab()
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else {
                        val onBack = fourth as () -> Unit
                        // Object cases are matched by equality and data classes by type. A
                        // Selection not listed here throws NoWhenBranchMatchedException.
                        when (screen) {
                            Settings -> SettingsScreen(onBack)
                            Profile -> ProfileScreen(onBack)
                            About -> AboutScreen(onBack)
                            // The account action binds backStack and fifth. It is kept across
                            // recompositions and rebuilt only when one of those two keys changes.
                            Account -> AccountScreen(
                                onBack,
                                remember(backStack, fifth) { BoundAction(backStack, 1, fifth) }
                            )
                            is Category -> CategoryScreen(screen.name, onBack)
                            CommunityList -> CommunityListScreen(onNavigate, onBack)
                            // The CommunityDetail case below opens on the Tasks tab when tasks is
                            // true and on Events otherwise.
                            MyTasks -> MyTasksScreen(onNavigate, onBack)
                            is CommunityDetail -> CommunityDetailScreen(
                                screen.id,
                                onBack,
                                if (screen.tasks) CommunityDetailTab.Tasks else CommunityDetailTab.Events
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }

            1 -> {
                // fourth holds the done callback, which the kind 1 constructor fills with onDone.
                ComposeComponents.Section("Admin", action = HeaderAction("Fertig", fourth as () -> Unit))
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(ComposeComponents.Spacing),
                    content = remember(first) { AdminSheetItems(second, first, third, fifth) }
                )
            }

            2 -> {
                ComposeComponents.Subtitle("Standardbilder", Icons.Filled.Collections)
                Text(
                    "Mitglieder k\u00f6nnen sie beim Anlegen eines Termins als Kopfbild w\u00e4hlen.",
                    modifier = Modifier.padding(vertical = 6.dp),
                    color = AppColors.muted(),
                    fontSize = 13.sp
                )
                // Slot roles in this branch: first holds the image list, second feeds the add
                // action, third feeds the long-press action, fourth holds the error text and fifth
                // the uploading flag.
                val imagesState = first as MutableState<List<HeaderImage>>
                // The existing images plus one empty slot for adding, three per row
                val rows = (imagesState.value.map<HeaderImage, HeaderImage?> { it } + listOf(null)).chunked(3)
                // With four images the list has five entries, which gives rows of three and two.
                // With no images, a single row holds only the add slot.
                for (row in rows) {
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 5.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        for (image in row) {
                            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                                if (image != null) {
                                    SupabaseClientHolder.client
                                    val path = image.path
                                    // An image with a path loads from the public event-photos
                                    // bucket under the holder's base url. Without a path, the
                                    // model is null.
                                    val url = if (path != null) {
                                        "${SupabaseClientHolder.url}/storage/v1/object/public/event-photos/" + path
                                    } else {
                                        null
                                    }
                                    // The long-press action is remembered per image. The plain
                                    // click uses a shared SimpleAction that is created once.
                                    AsyncImage(
                                        model = url,
                                        contentDescription = image.label,
                                        modifier = Modifier.fillMaxWidth().height(64.dp)
                                            .clip(ComposeComponents.ImageShape)
                                            .combinedClickable(
                                                onLongClick = remember(image) { BoundAction(image, 5, third) },
                                                onClick = remember { SimpleAction(7) }
                                            ),
                                        contentScale = ContentScale.Crop
                                    )
                                    Text(
                                        image.label,
                                        color = AppColors.muted(),
                                        fontSize = 11.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                } else {
                                    // While uploading is true, the add slot is not clickable and
                                    // shows the busy icon instead of the add icon.
                                    val uploading = fifth as MutableState<Boolean>
                                    // The add action wraps second and is rebuilt only when second
                                    // changes.
                                    Box(
                                        Modifier.fillMaxWidth().height(64.dp)
                                            .clip(ComposeComponents.ImageShape)
                                            .background(AppColors.accent().copy(alpha = 0.12f))
                                            .clickable(
                                                enabled = !uploading.value,
                                                onClick = remember(second) { LaunchAction(second, 2) }
                                            ),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Icon(
                                            if (uploading.value) busyIcon() else addIcon(),
                                            contentDescription = "Hinzuf\u00fcgen",
                                            tint = AppColors.iconTint()
                                        )
                                    }
                                    Text("Hinzuf\u00fcgen", color = AppColors.muted(), fontSize = 11.sp)
                                }
                            }
                        }
                        // Fills the empty cells with weighted spacers so each cell in a short last
                        // row stays one third wide. For example, a row of two cells gets one
                        // spacer and a row holding only the add slot gets two.
                        repeat(3 - row.size) {
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
                // The long-press hint is shown only when at least one image exists, since the add
                // slot alone cannot be long-pressed.
                if (imagesState.value.isNotEmpty()) {
                    Text(
                        "Zum L\u00f6schen lange auf ein Bild dr\u00fccken.",
                        color = AppColors.hint(),
                        fontSize = 11.sp
                    )
                }
                // A non-null message in fourth is drawn in the error color. A null value hides it.
                val error = (fourth as MutableState<String?>).value
                if (error != null) {
                    Text(error, color = AppColors.error(), fontSize = 13.sp)
                }
            }

            3 -> {
                IconButton(
                    onClick = remember(first, second) {
                        // The click action is rebuilt only when first or second changes. second
                        // must be a TenantStation, while third, fifth and fourth are passed
                        // through unchecked.
                        StationClickAction(first, second as TenantStation, third, fifth, fourth)
                    },
                    content = StationButtonIcon
                )
            }

            else -> {
                // Any kind other than 0 to 3 lands here, including kind 4 from the street
                // constructor.
                val pad = p1 as PaddingValues
                LazyColumn(
                    modifier = Modifier.padding(pad),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(ComposeComponents.Spacing),
                    content = remember(first, fourth) {
                        // Passes the viewModel, street, onBack, firstState and secondState in that
                        // order, plus a trailing 0. The list content is rebuilt only when the
                        // street or onBack changes.
                        StreetListItems(second, first as WasteStreet, fourth as () -> Unit, third, fifth, 0)
                    }
                )
            }
        }
    }
}
