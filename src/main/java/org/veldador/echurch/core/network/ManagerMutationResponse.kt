/*
 * Manager change reply; a missing message or data decodes as null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ManagerMutationResponse(
    val message: String? = null,
    val data: ManagerDto? = null,
)
