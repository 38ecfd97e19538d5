package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.DashboardData
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/** Fetches the dashboard and copies the response's variant into its data. */
suspend fun DashboardRepository.fetchDashboard(): NetworkTag<DashboardData> =
    when (val result = safeApiCall { dashboardRequest() }) {
        is Success -> Success(result.data.data.copy(variant = result.data.variant))
        is Failure -> result
    }
