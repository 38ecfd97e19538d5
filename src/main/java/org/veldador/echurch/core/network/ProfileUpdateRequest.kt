package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Fields left null are omitted from the request unless the encoder encodes defaults. */
@Serializable
data class ProfileUpdateRequest(
    val prefix: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    val surname: String? = null,
    @SerialName("other_names") val otherNames: String? = null,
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
    @SerialName("show_phone") val showPhone: Boolean? = null,
    @SerialName("allow_call") val allowCall: Boolean? = null,
    @SerialName("allow_whatsapp") val allowWhatsapp: Boolean? = null,
    @SerialName("allow_sms") val allowSms: Boolean? = null,
)
