/*
 * Carries status upload limits decoded from snake_case JSON keys.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys default to ten files and 100 MiB (104,857,600 bytes) per file; host limits stay
 * null.
 */
@Serializable
data class StatusUploadLimitsDto(
    @SerialName("max_files")
    val maxFiles: Int = 10,
    @SerialName("policy_max_file_bytes")
    val policyMaxFileBytes: Long = 100L * 1024 * 1024,
    @SerialName("max_file_bytes")
    val maxFileBytes: Long = 100L * 1024 * 1024,
    @SerialName("host_upload_max_bytes")
    val hostUploadMaxBytes: Long? = null,
    @SerialName("host_post_max_bytes")
    val hostPostMaxBytes: Long? = null,
)
