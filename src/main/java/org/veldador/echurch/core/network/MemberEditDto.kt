/*
 * Holds a member's editable profile as a serializable record, mapping snake_case wire keys such as
 * member_code or date_of_birth onto camel-case properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when any key is absent. A missing
 * string or bibleClassId becomes null, and a missing is_distant_member becomes false rather than
 * null, because that property is a non-nullable Boolean.
 */
@Serializable
data class MemberEditDto(
    val id: String? = null,
    @SerialName("member_code") val memberCode: String? = null,
    val prefix: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    val surname: String? = null,
    @SerialName("other_names") val otherNames: String? = null,
    val gender: String? = null,
    @SerialName("date_of_birth") val dateOfBirth: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    @SerialName("employment_status") val employmentStatus: String? = null,
    @SerialName("marital_status") val maritalStatus: String? = null,
    @SerialName("marital_status_label") val maritalStatusLabel: String? = null,
    @SerialName("membership_status") val membershipStatus: String? = null,
    @SerialName("membership_type") val membershipType: String? = null,
    @SerialName("bible_class_id") val bibleClassId: Int? = null,
    @SerialName("is_distant_member") val isDistantMember: Boolean = false,
    @SerialName("distant_society") val distantSociety: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
)
