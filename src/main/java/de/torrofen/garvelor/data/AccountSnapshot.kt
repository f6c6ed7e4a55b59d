/*
 * Serializable account state in which every field has a default, so missing keys still decode.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

@Serializable
data class AccountSnapshot(
    val profile: Profile? = null,
    val memberships: List<Member> = emptyList(),
    val isTenantAdmin: Boolean = false,
)
