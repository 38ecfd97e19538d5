/*
 * Serializable approval row; absent fields decode as null or a zero amount.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ApprovalRowDto(val member: String? = null, val code: String? = null, val amount: Double = 0.0)
