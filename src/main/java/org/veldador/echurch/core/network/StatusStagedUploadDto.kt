/*
 * Serializable staged upload record; an absent size defaults to zero and an absent kind to image.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class StatusStagedUploadDto(
    val id: String = "",
    val size: Long = 0,
    val mime: String? = null,
    val kind: String = "image",
    val name: String? = null,
)
