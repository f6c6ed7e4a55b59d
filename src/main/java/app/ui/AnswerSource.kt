package app.ui

/** What a comment thread belongs to: an event ([EventId]), a poll ([PollId]) or a task ([TaskId]). */
sealed interface AnswerSource

/** Entry identified by a poll id. */
data class PollId(val pollId: String) : AnswerSource

/** Entry identified by a task id. */
data class TaskId(val taskId: String) : AnswerSource
