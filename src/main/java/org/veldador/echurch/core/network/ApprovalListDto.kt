/*
 * Serializable wrapper whose data list of approval batches defaults to empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ApprovalListDto(val data: List<ApprovalBatchDto> = emptyList())
