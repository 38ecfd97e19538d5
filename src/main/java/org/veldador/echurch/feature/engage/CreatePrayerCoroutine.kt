/*
 * Submits the trimmed prayer text with the view model's anonymous and shareWall choices through
 * repo; success closes the composer and reloads holder's list.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.PrayerCreateRequest
import org.veldador.echurch.core.network.Success

internal suspend fun PrayerViewModel.CreatePrayerCoroutine(trimmed: String) {
    when (val result = repo.createPrayer(PrayerCreateRequest(trimmed, anonymous, shareWall))) {
        is Success -> {
            creating = false
            composeOpen = false
            holder.load()
        }
        is Failure -> {
            creating = false
            // On failure composeOpen is left unchanged; only the busy flag clears and the message
            // is stored.
            composeError = result.error.message
        }
    }
}
