/*
 * Records a prayer for one id through repo, then swaps the returned prayer into holder's list or
 * shows the failure as actionError.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.PrayerDto
import org.veldador.echurch.core.network.Success

internal suspend fun PrayerViewModel.PrayCoroutine(id: String) {
    actionError = null
    when (val result = repo.pray(id)) {
        is Success -> holder.mutate { replacePrayer(id, result, it) }
        is Failure -> actionError = result.error.message
    }
}

/**
 * Items whose id differs keep their place; an id absent from the list leaves it unchanged.
 */
private fun replacePrayer(id: String, result: Success<PrayerDto>, list: List<PrayerDto>): List<PrayerDto> = list.map {
    if (it.id == id) result.data
    else it
}
