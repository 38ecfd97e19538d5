/*
 * Holds only the reactions decoded from JSON; a missing key yields StatusReactionsDto().
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class StatusReactResponse(
    val reactions: StatusReactionsDto = StatusReactionsDto(),
)
