/*
 * Serializable envelope holding devotional days under a "data" key.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * A missing "data" key decodes to an empty list rather than failing.
 */
@Serializable
data class DevotionalsResponse(val data: List<DevotionalDayDto> = emptyList())
