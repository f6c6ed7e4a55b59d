package app.ui

/** Entry identified by an event id. */
data class EventId(val id: String) : AnswerSource {
    /**
     * This replaces only the data class text; equality still compares id.
     */
    override fun toString() = "Event(id=$id)"
}
