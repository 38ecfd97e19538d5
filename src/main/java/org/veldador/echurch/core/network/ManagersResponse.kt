/*
 * Wraps the managers page under data, which defaults to an empty page when missing.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ManagersResponse(
    val data: ManagersPageDto = ManagersPageDto(),
)
