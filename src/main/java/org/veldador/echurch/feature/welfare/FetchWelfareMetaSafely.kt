/*
 * Runs fetchWelfareMeta inside safeApiCall, giving a wrapped variant of that direct fetch.
 */
package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.safeApiCall

suspend fun WelfareRepository.fetchWelfareMetaSafely() = safeApiCall { fetchWelfareMeta() }
