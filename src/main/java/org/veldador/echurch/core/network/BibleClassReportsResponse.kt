/*
 * Wraps the reports under a "data" key, and a missing key yields an all-default report.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class BibleClassReportsResponse(
    val data: BibleClassReportsDto = BibleClassReportsDto(),
)
