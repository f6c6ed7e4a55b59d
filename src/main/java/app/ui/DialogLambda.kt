/*
 * Renders one of several dialog contents chosen by caseIndex, casting the stored payload to the
 * type that case expects. The first argument must be the Composer and the second is ignored. A
 * payload of the wrong type throws ClassCastException only when the lambda runs, not when it is
 * built.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.HeaderImage
import de.torrofen.garvelor.data.TenantStation

class DialogLambda(
    private val caseIndex: Int,
    private val payload: Any?,
) : Function2<Any?, Any?, Any> {
    override fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any {
        runWithComposer(p0 as Composer) {
        when (caseIndex) {
            0 -> {
                // A null Community is allowed here and puts the text null into the question.
                Text("„${(payload as Community?)?.name}“ verlassen?")
            }
            1 -> {
                Text("„${(payload as HeaderImage).label}“ löschen?")
            }
            2 -> {
                // The centered title is cut to one line with an ellipsis.
                Column(horizontalAlignment = DialogStyle.horizontalAlignment) {
                    Text(
                        payload as String,
                        fontWeight = DialogStyle.fontWeight,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            3 -> {
                TimeSettingDialog.show(payload as TimeSetting)
            }
            else -> {
                Text((payload as TenantStation).name)
            }
        }
        }
        return Unit
    }
}

/** The look of a dialog's one-line title. */
object DialogStyle {
    val horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    val fontWeight: FontWeight = FontWeight.SemiBold
}
