/*
 * Serializable holder of three optional texts; absent fields decode to null, not errors.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PillarDto(
    val icon: String? = null,
    val title: String? = null,
    val desc: String? = null
)
