/*
 * Body of an organisation write: the required name and an optional description.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class OrganisationWriteRequest(
    val name: String,
    val description: String? = null,
)
