package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button labels of ComposeActionLambda and ScreenContent. */
object ButtonTokens {
    /** The confirm button of the cancel-event dialog. */
    @JvmField
    val actionButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Absagen", color = AppColors.error())
    }

    /** The button that switches the places screen between map and list (pref island.showsMap). */
    @JvmField
    val mapToggleLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Karte / Liste")
    }
}
