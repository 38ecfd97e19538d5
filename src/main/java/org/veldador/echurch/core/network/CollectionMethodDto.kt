/*
 * Pairs a payment method value with its label; absent JSON keys decode as empty strings.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class CollectionMethodDto(
    val value: String = "",
    val label: String = "",
)
