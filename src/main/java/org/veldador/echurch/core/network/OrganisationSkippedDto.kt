package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** A member not added to an organisation, with the reason code. */
@Serializable
data class OrganisationSkippedDto(
    val name: String = "",
    val reason: String = "",
)
