package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

// The parts of the join request dialog (GroupScreenLambda kind 3).

/** Slots of the dialog's form. */
object SectionSlots {
    /** The placeholder of the introduction field: "Kurze Vorstellung (optional)". */
    @JvmField
    val inputPlaceholder: GroupScreenContent = GroupScreenContent.IntroLabel

    /** The confirm button of GroupScreenLambda kind 2. */
    val buttonContent: @Composable RowScope.() -> Unit = { Text("OK") }
}

