package app.model

/** One row of the entry lists (LazyPlaceItemRenderer kinds 1 and 2): the id keys the count maps. */
data class TaskEntry(val id: String, val title: String)
