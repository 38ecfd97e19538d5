package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * The error body of a failed API call; safeApiCall shows its message when present.
 */
@Serializable
data class ApiErrorBody(val message: String? = null)
