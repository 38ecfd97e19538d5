/*
 * Serializable devotional payload; every field defaults to null, so absent keys still decode.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class DevotionalDto(
    val week: Int? = null,
    val year: Int? = null,
    val scripture: ScriptureDto? = null,
    val hymn: HymnDto? = null
)
