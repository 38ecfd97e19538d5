/*
 * Response body carrying a list of Bible classes.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * An absent data key decodes as an empty list.
 */
@Serializable
data class BibleClassListResponse(
    val data: List<BibleClassDto> = emptyList(),
)
