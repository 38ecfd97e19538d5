package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Answer to approving or rejecting a collection batch. */
@Serializable
data class ApprovalActionResponse(
    val success: Boolean = false,
    val message: String = "",
)
