/*
 * Server reply to a ticker change; both fields default to null when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ManageTickerMutationResponse(
    val message: String? = null,
    val ticker: ManageTickerDto? = null
)
