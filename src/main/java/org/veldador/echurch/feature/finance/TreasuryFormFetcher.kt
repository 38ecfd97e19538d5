package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.TreasuryFormDto

/** Fetches the treasury form straight from the API, without wrapping failures. */
internal suspend fun TreasuryRepository.fetchTreasuryForm(): TreasuryFormDto = api.treasuryForm()
