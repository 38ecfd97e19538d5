/*
 * Wraps one class's leadership payload with an optional message.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * A missing data key yields the default object, not null.
 */
@Serializable
data class BibleClassLeadershipResponse(
    val message: String? = null,
    val data: BibleClassLeadershipDto = BibleClassLeadershipDto(),
)
