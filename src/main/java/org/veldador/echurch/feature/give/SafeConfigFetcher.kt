package org.veldador.echurch.feature.give

import org.veldador.echurch.core.network.GivingConfigResponse
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.safeApiCall

/** Fetches the giving config through [safeApiCall]. */
internal suspend fun SafeConfigFetcher(repository: GivingRepository): NetworkTag<GivingConfigResponse> =
    safeApiCall { repository.api.givingConfig() }
