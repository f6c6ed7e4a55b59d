/*
 * Asks PlaceRepository to refresh its directory for the given token.
 */
package app.ui

import app.sync.PlaceRepository

suspend fun StringRequestCoroutine(token: String) {
    PlaceRepository.refreshDirectory(token)
}
