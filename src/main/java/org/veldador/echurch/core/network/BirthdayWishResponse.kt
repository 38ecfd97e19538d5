/*
 * Serializable reply whose missing fields decode as a null thread_id and posted false.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class BirthdayWishResponse(
    @SerialName("thread_id") val threadId: Int? = null,
    val posted: Boolean = false,
)
