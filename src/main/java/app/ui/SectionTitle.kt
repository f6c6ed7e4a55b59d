package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sync.EventInfo

/** A section row with [title] on the left and [content] at its end. */
@Composable
internal fun Section(title: String, content: @Composable RowScope.() -> Unit) {
    Section {
        HeaderRow(title)
        Spacer(Modifier.weight(1f))
        content()
    }
}

/** The event's author and the managers of its group may edit it. */
val EventInfo.canEdit: Boolean
    get() = (createdBy != null && createdBy == SessionStore.currentUserId()) ||
        communityId?.let { SessionStore.memberOf(it)?.isManager } == true
