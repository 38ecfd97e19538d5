package app.serialization

import kotlinx.serialization.SerializationException

/** Serialization failure that carries the names of the fields that were missing. */
class MissingFieldException(
    val missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldException?
) : SerializationException(message, cause)
