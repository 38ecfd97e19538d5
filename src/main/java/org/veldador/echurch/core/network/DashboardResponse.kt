package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so even {} decodes, with variant falling back to member.
 */
@Serializable
/**
 * Member dashboard data envelope.
 *
 * @property variant Dashboard variant.
 * @property data Dashboard data.
 * @property user Dashboard user.
 */
data class DashboardResponse(
    val variant: String = "member",
    val data: DashboardData = DashboardData(),
    val user: DashboardUser? = null
)
