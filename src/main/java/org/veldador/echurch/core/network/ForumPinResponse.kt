package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Pin state returned after pinning or unpinning. */
@Serializable
data class ForumPinResponse(
    @SerialName("is_pinned") val isPinned: Boolean = false,
)
