/*
 * Meta block of welfare pages: whether the member may manage them, false unless sent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WelfarePageMeta(
    @SerialName("can_manage") val canManage: Boolean = false,
)
