/*
 * Answer to a delete: deleted stays false unless the server sends true.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class WmDeleteResponse(
    val deleted: Boolean = false,
)
