/*
 * Selection case carrying a community id and a flag choosing Tasks over Events.
 */
package app.state

data class CommunityDetail(val id: String, val tasks: Boolean) : Selection()
