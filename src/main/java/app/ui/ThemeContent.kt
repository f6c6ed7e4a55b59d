package app.ui

import androidx.compose.runtime.Composable
import app.state.AppRoot

/** The content of ThemeConstants.themeContent: the app's root. */
object ThemeContent {
    @JvmField
    val instance: @Composable () -> Unit = { AppRoot() }
}
