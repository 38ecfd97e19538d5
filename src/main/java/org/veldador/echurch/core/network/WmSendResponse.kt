/*
 * Decodes the single flag of a send reply.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * A missing sent key decodes as false.
 */
@Serializable
data class WmSendResponse(val sent: Boolean = false)
