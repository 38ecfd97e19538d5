/*
 * Wraps one devotional under the JSON key data, defaulting when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AdminDevotionalItemResponse(
    val data: AdminDevotionalDto = AdminDevotionalDto(),
)
