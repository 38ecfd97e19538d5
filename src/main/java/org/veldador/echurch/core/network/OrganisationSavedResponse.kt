/*
 * Pairs an optional message with organisation data; missing keys use the defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class OrganisationSavedResponse(
    val message: String? = null,
    val data: OrganisationDto = OrganisationDto(),
)
