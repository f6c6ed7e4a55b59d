// Kotlin bridges of material3 composables whose JVM names Java can't call (Scaffolds, BottomSheets).
package app.serialization

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material3 Scaffold (JVM name Scaffold-TvnljyQ), for Scaffolds.scaffold; null takes the default. */
@Composable
@JvmName("scaffold")
fun scaffoldBridge(
    modifier: Modifier? = null,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: Int = 0,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    contentWindowInsets: WindowInsets? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // A color of 0L means unset and takes the theme background, so the packed value 0 can never be
    // passed as a real color; any other Long is read as the ULong a Color packs. The content color
    // falls back to contentColorFor the chosen container, so it contrasts with a custom container
    // too; a FAB position of 0 maps to End and any other value to Center, and each null slot
    // becomes an empty lambda.
    val container = if (containerColor != 0L) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = topBar ?: {},
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        floatingActionButtonPosition = if (floatingActionButtonPosition == 0) FabPosition.End else FabPosition.Center,
        containerColor = container,
        contentColor = if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(container),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = content,
    )
}

/** rememberModalBottomSheetState(skipPartiallyExpanded = true), for BottomSheets.rememberState. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("rememberSheetState")
fun rememberSheetStateBridge(): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

/** material3 ModalBottomSheet (JVM name ModalBottomSheet-dYc4hso), for BottomSheets.sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("modalSheet")
fun modalSheetBridge(
    onDismissRequest: () -> Unit,
    modifier: Modifier?,
    sheetState: SheetState,
    sheetMaxWidth: Float,
    shape: Shape?,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float,
    scrimColor: Long,
    dragHandle: (@Composable () -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The same 0L rule applies to the container, content and scrim colors. A sheetMaxWidth of 0 or
    // less takes the default width, while any positive value is read as dp, e.g. 640f becomes
    // 640.dp; tonalElevation has no default, so 0f gives 0.dp. A null dragHandle draws the default
    // handle, so passing null cannot hide it.
    val container = if (containerColor != 0L) Color(containerColor.toULong()) else BottomSheetDefaults.ContainerColor
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier ?: Modifier,
        sheetState = sheetState,
        sheetMaxWidth = if (sheetMaxWidth > 0f) sheetMaxWidth.dp else BottomSheetDefaults.SheetMaxWidth,
        shape = shape ?: BottomSheetDefaults.ExpandedShape,
        containerColor = container,
        contentColor = if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(container),
        tonalElevation = tonalElevation.dp,
        scrimColor = if (scrimColor != 0L) Color(scrimColor.toULong()) else BottomSheetDefaults.ScrimColor,
        dragHandle = dragHandle ?: { BottomSheetDefaults.DragHandle() },
        content = content,
    )
}
