/*
 * Forwards a status id and a reaction type to the API's statusReact call.
 */
package org.veldador.echurch.feature.status

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.StatusReactResponse

/**
 * Both values pass through unchanged.
 */
internal suspend fun ChurchApi.ReactStatusCall(
    statusId: Int,
    type: String,
): StatusReactResponse = this.statusReact(statusId, type)
