package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer to a publish toggle: the post's new publish state. */
@Serializable
data class PublishStateResponse(
    @SerialName("publish_state") val publishState: String = "",
    val message: String? = null,
)
