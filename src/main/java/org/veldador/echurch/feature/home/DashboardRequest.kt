/*
 * Makes the raw dashboard call on the repository's api; fetchDashboard wraps it in safeApiCall.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.DashboardResponse

suspend fun DashboardRepository.dashboardRequest(): DashboardResponse = api.dashboard()
