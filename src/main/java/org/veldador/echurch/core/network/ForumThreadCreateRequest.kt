package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Only [body] is required; every other field is optional and left out when null. */
@Serializable
data class ForumThreadCreateRequest(
    val title: String? = null,
    val body: String,
    val category: String? = null,
    @SerialName("audience_type") val audienceType: String? = null,
    @SerialName("audience_bible_class_id") val audienceBibleClassId: Int? = null,
    @SerialName("audience_organisation_id") val audienceOrganisationId: Int? = null,
    @SerialName("recipient_member_ids") val recipientMemberIds: List<Int>? = null
)
