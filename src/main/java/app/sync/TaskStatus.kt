package app.sync

/** Status of a community task; [value] is the database's `status` text. */
enum class TaskStatus(val value: String, val label: String) {
    Open("open", "Offen"),
    InProgress("in_progress", "In Arbeit"),
    Done("done", "Erledigt");

    val key: String get() = value

    companion object {
        val all: List<TaskStatus> get() = entries
    }
}
