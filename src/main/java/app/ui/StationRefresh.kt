package app.ui

import app.actions.ActionHandler
import N.a0_2

internal suspend fun refreshStation(loadingState: AnswerSource, stationState: a0_2<Any?>) {
    ActionHandler.refreshStateNodes(loadingState, stationState)
}
