/*
 * Serializable record with id, name and type, each null when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class TxnSourceDto(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
)
