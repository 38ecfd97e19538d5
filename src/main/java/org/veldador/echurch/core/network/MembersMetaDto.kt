package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata describing how the API wants the members screen wired up: the option lists to
 * render and the permission flags for the current user.
 */
@Serializable
data class MembersMetaDto(
    val scope: String = "class",
    @SerialName("can_create") val canCreate: Boolean = false,
    @SerialName("can_edit") val canEdit: Boolean = false,
    @SerialName("can_edit_membership_type") val canEditMembershipType: Boolean = true,
    val classes: List<MemberClassOption> = emptyList(),
    val types: List<MemberCodeOption> = emptyList(),
    val statuses: List<MemberCodeOption> = emptyList(),
    val genders: List<MemberValueOption> = emptyList(),
    val prefixes: List<MemberValueOption> = emptyList(),
    @SerialName("employment_statuses") val employmentStatuses: List<String> = emptyList(),
    @SerialName("marital_statuses") val maritalStatuses: List<MemberValueOption> = emptyList(),
    val required: Map<String, Boolean> = emptyMap(),
)
