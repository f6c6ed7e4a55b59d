package garvelor.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AnswerSource
import app.ui.ParticipationRowContent
import app.ui.composeWith
import app.widgets.CommentList
import de.torrofen.garvelor.data.Participation

/** The participation list's rows, called with the composer by hand (ParticipationItems). */
object ActionHandler {
    /** One participant: avatar in [color], name and the helper/maybe pills (ParticipationRowContent). */
    @JvmStatic
    fun ParticipationRow(item: Participation, color: Long, composer: Composer, changed: Int) = composeWith(composer) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            ParticipationRowContent(item, color).invoke(this, currentComposer, 0)
        }
    }

    /** The comments of an event (StreetCardContent kind 0): [CommentList], writable when [edit]. */
    @JvmStatic
    fun EventHeader(source: AnswerSource, edit: Boolean, composer: Composer, changed: Int) = composeWith(composer) {
        CommentList(source, edit)
    }
}
