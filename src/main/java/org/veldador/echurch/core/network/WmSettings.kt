/*
 * Holds mail account settings as a kotlinx.serialization data class, mapping snake_case JSON keys
 * such as imap_host to Kotlin properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes: configured becomes
 * false, the two encryption fields become empty strings, and the rest become null.
 */
@Serializable
data class WmSettings(
    val configured: Boolean = false,
    @SerialName("email_address") val emailAddress: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("imap_host") val imapHost: String? = null,
    @SerialName("imap_port") val imapPort: Int? = null,
    @SerialName("imap_encryption") val imapEncryption: String = "",
    @SerialName("imap_username") val imapUsername: String? = null,
    @SerialName("smtp_host") val smtpHost: String? = null,
    @SerialName("smtp_port") val smtpPort: Int? = null,
    @SerialName("smtp_encryption") val smtpEncryption: String = "",
    @SerialName("last_verified_at") val lastVerifiedAt: String? = null,
    @SerialName("last_error") val lastError: String? = null,
)
