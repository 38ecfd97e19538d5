/*
 * Serializable id-and-name pair; fields missing from decoded input take their defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class MemberClassOption(
    val id: Int = 0,
    val name: String = "",
)
