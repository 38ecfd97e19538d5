/*
 * Fetches welfare metadata straight from the API; nothing here catches a failure.
 */
package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.WelfareMetaResponse

suspend fun WelfareRepository.fetchWelfareMeta(): WelfareMetaResponse = api.welfareMeta()
