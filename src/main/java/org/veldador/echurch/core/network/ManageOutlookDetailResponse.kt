/*
 * Wraps one outlook detail under a "data" key; a missing key decodes to a default
 * ManageOutlookDetailDto.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ManageOutlookDetailResponse(
    val data: ManageOutlookDetailDto = ManageOutlookDetailDto(),
)
