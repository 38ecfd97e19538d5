/*
 * Decoded reply after storing a collection; every field has a default, so missing JSON keys still
 * decode.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class CollectionStoreResponse(
    val message: String? = null,
    val ref: String? = null,
    val count: Int = 0,
    val total: Double = 0.0
)
