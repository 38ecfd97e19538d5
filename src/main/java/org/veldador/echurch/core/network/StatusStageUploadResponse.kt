/*
 * Pairs an optional staged upload with optional upload limits; either stays null when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class StatusStageUploadResponse(
    val upload: StatusStagedUploadDto? = null,
    val limits: StatusUploadLimitsDto? = null,
)
