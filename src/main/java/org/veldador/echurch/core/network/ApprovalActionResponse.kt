package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Answer to approving or rejecting a collection batch. */
@Serializable
data class ApprovalActionResponse(
    val success: Boolean = false,
    val message: String = "",
    val batches: List<ApprovalActionBatch> = emptyList(),
)

/** One batch an approval closed: its members and how many were posted. */
@Serializable
data class ApprovalActionBatch(
    val ref: String = "",
    val members: Int = 0,
    val posted: Int = 0,
    val failed: Int = 0,
    val errors: List<String> = emptyList(),
)
