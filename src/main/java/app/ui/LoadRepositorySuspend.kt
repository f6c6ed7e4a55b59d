package app.ui

import android.content.Context
import app.sync.EventInfo

suspend fun loadRepository(
    context: Context,
    event: EventInfo
) {
    // Only saves the event through WasteSectionSaver and returns nothing.
    WasteSectionSaver.save(context, event)
}
