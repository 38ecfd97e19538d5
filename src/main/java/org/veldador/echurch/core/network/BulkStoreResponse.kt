package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Wrapped shape of a bulk store response: the result body nested under `data`,
 * an optional server `message`, and a `replay` flag.
 */
@Serializable
data class BulkStoreResponse(
    val data: BulkResultDto? = null,
    // Optional human-readable sentence from the server.
    val message: String? = null,
    val replay: Boolean = false,
)
