/*
 * Pairs a required numeric id with a name that defaults to empty when missing.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class BulkClassDto(
    val id: Int,
    val name: String = ""
)
