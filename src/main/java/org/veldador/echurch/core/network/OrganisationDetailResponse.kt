/*
 * Wraps the organisation detail in a "data" key and uses an empty detail when the key is absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class OrganisationDetailResponse(
    val data: OrganisationDetailDto = OrganisationDetailDto(),
)
