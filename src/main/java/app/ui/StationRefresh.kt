/*
 * Forwards both state holders unchanged to ActionHandler.reportError.
 */
package app.ui

import app.action.ActionHandler
import N.a0_2

internal suspend fun refreshStation(loadingState: AnswerSource, stationState: a0_2<Any?>) {
    ActionHandler.reportError(loadingState, stationState)
}
