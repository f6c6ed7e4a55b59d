package app.ui

import app.sync.EventInfo

suspend fun refreshParticipation(
    event: EventInfo,
    key: String?,
    force: Boolean,
    onDone: () -> Unit,
) {
    // Failures are ignored; the counter and callback run either way
    runCatching {
        ParticipationRepository.updateParticipation(eventId = event.id, response = key, helping = force)
    }
    // runCatching also catches CancellationException, so a cancelled refresh still reaches this.
    SessionCounter.increment()
    onDone()
}
