/*
 * Serializable one-flag result; a missing deleted key decodes as false.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class DeletedResponse(
    val deleted: Boolean = false,
)
