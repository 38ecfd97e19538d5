/*
 * Serializable ticker payload for the server; start_at, end_at and is_active use snake_case keys
 * on the wire.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ManageTickerRequest(
    val text: String,
    val link: String? = null,
    @EncodeDefault
    val priority: String = "info",
    @SerialName("start_at")
    val startAt: String? = null,
    @SerialName("end_at")
    val endAt: String? = null,
    @EncodeDefault
    @SerialName("is_active")
    val isActive: Boolean = true
)
