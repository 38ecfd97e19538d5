/*
 * Holds giving settings decoded from JSON, with SerialName mapping snake_case keys like
 * online_enabled onto the Kotlin properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so an absent key decodes to false, null, an empty list or a
 * default-constructed OfflineMethodsDto.
 */
@Serializable
data class GivingConfigResponse(
    @SerialName("online_enabled") val onlineEnabled    : Boolean = false,
    val currency        : String? = null,
    @SerialName("suggested_amounts")
    val suggestedAmounts: List<Int> = emptyList(),
    val instructions    : String? = null,
    @SerialName("thanks_message")
    val thanksMessage   : String? = null,
    @SerialName("offline_methods")
    val offlineMethods  : OfflineMethodsDto = OfflineMethodsDto(),
    @SerialName("default_source_id")
    val defaultSourceId : Int? = null,
    @SerialName("from_cache")
    val fromCache       : Boolean = false,
)
