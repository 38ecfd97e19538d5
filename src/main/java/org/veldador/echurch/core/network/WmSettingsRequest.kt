package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mail account settings request body; property names are serialized in snake_case.
 */
@Serializable
data class WmSettingsRequest(
    @SerialName("email_address") val emailAddress: String,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("imap_host") val imapHost: String,
    @SerialName("imap_port") val imapPort: Int,
    @SerialName("imap_encryption") val imapEncryption: String = "",
    @SerialName("imap_username") val imapUsername: String? = null,
    @SerialName("smtp_host") val smtpHost: String? = null,
    @SerialName("smtp_port") val smtpPort: Int? = null,
    @SerialName("smtp_encryption") val smtpEncryption: String = "",
    val password: String? = null,
)
