/*
 * Groups delay and qos messages; an absent key decodes to an empty list.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

@Serializable
data class DbfMessages(
    val delay: List<DbfMessage> = emptyList(),
    val qos: List<DbfMessage> = emptyList()
)
