package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.TreasuryFormDto
import org.veldador.echurch.core.network.safeApiCall

/** @return the treasury form, with failures wrapped in the result instead of thrown. */
suspend fun TreasuryRepository.treasuryForm(): NetworkResult<TreasuryFormDto> =
    safeApiCall { fetchTreasuryForm() }
