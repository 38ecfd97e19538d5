/*
 * Body of a reaction request: the reaction as a single string.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ReactRequest(
    val reaction: String,
)
