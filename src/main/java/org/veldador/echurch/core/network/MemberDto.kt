/*
 * Holds one member record as decoded by kotlinx.serialization, mapping the snake_case JSON keys
 * onto camelCase properties through SerialName. Only id must be present, and every other property
 * falls back to its default when its key is missing.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payload without show_phone, allow_call, allow_whatsapp or allow_sms decodes each flag as true.
 * Missing text fields become null, and a missing organisations list becomes empty. An explicit
 * null for a flag or for organisations fails decoding unless the Json instance coerces input
 * values.
 */
@Serializable
data class MemberDto(
    val id: String,
    @SerialName("member_code") val memberCode: String? = null,
    val prefix: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    val surname: String? = null,
    @SerialName("other_names") val otherNames: String? = null,
    @SerialName("full_name") val fullName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val address: String? = null,
    @SerialName("date_of_birth") val dateOfBirth: String? = null,
    val gender: String? = null,
    @SerialName("employment_status") val employmentStatus: String? = null,
    val occupation: String? = null,
    val hometown: String? = null,
    @SerialName("marital_status") val maritalStatus: String? = null,
    @SerialName("marital_status_label") val maritalStatusLabel: String? = null,
    @SerialName("show_phone") val showPhone: Boolean = true,
    @SerialName("allow_call") val allowCall: Boolean = true,
    @SerialName("allow_whatsapp") val allowWhatsapp: Boolean = true,
    @SerialName("allow_sms") val allowSms: Boolean = true,
    @SerialName("photo_url") val photoUrl: String? = null,
    @SerialName("membership_status") val membershipStatus: String? = null,
    @SerialName("status_label") val statusLabel: String? = null,
    @SerialName("membership_type") val membershipType: String? = null,
    @SerialName("type_label") val typeLabel: String? = null,
    @SerialName("bible_class") val bibleClass: NamedRef? = null,
    val organisations: List<NamedRef> = emptyList(),
)
