/*
 * Suspends while ContentSync syncs content for the given source.
 */
package app.ui

import app.sync.ContentSync

internal suspend fun triggerSync(source: String) {
    ContentSync.syncContent(source)
}
