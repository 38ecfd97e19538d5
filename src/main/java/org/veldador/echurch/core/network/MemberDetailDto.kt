package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A single member's full profile. */
@Serializable
data class MemberDetailDto(
    val id: String? = null,
    @SerialName("member_code") val memberCode: String? = null,
    @SerialName("full_name") val fullName: String? = null,
    val prefix: String? = null,
    val phone: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    @SerialName("membership_status") val membershipStatus: String? = null,
    @SerialName("status_label") val statusLabel: String? = null,
    @SerialName("membership_type") val membershipType: String? = null,
    @SerialName("type_label") val typeLabel: String? = null,
    val occupation: String? = null,
    val hometown: String? = null,
    @SerialName("bible_class") val bibleClass: String? = null,
    val organisations: List<String> = emptyList(),
    val contact: MemberContactDto? = null,
    @SerialName("phone_hidden") val phoneHidden: Boolean = false,
)
