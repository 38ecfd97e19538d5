package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Top-level wrapper around a single Bible class detail. */
@Serializable
data class BibleClassDetailResponse(
    val data: BibleClassDetailDto = BibleClassDetailDto()
)
