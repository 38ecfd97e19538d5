package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** One slice in the giving breakdown. */
@Serializable
data class GivingBucketDto(
    val key: String = "",
    val label: String = "",
    val short: String = "",
    val amount: Double = 0.0,
    val payers: Int = 0,
    val count: Int = 0
)
