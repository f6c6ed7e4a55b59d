/*
 * Serialization error that carries the names of the fields absent from the decoded input.
 */
package serialization

import kotlinx.serialization.SerializationException

class MissingFieldException(
    @JvmField val missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldException?
) : SerializationException(message, cause)
