package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** An attachment listed on a mail message. */
@Serializable
data class WmAttachment(
    val name: String? = null,
    val mime: String? = null,
    val size: Long = 0,
)
