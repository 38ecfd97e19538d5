/*
 * Describes the JSON body of a member form request, with kotlinx.serialization writing each
 * property under its @SerialName key where one is given and under the property name otherwise.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only firstName and surname must be supplied; every other field defaults to null or false, and a
 * Json instance with encodeDefaults left false leaves those defaults out of the body.
 */
@Serializable
data class MemberFormRequest(
  val prefix: String? = null,
  @SerialName("first_name") val firstName: String,
  val surname: String,
  @SerialName("other_names") val otherNames: String? = null,
  val gender: String? = null,
  @SerialName("date_of_birth") val dateOfBirth: String? = null,
  val phone: String? = null,
  val email: String? = null,
  val address: String? = null,
  @SerialName("employment_status") val employmentStatus: String? = null,
  @SerialName("marital_status") val maritalStatus: String? = null,
  @SerialName("membership_status") val membershipStatus: String? = null,
  @SerialName("membership_type") val membershipType: String? = null,
  @SerialName("bible_class_id") val bibleClassId: Int? = null,
  @SerialName("is_distant_member") val isDistantMember: Boolean = false,
  @SerialName("distant_society") val distantSociety: String? = null,
  @SerialName("send_welcome_sms") val sendWelcomeSms: Boolean = false,
)
