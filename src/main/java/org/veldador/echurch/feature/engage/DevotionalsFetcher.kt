/*
 * Fetches devotional days from the repository and serves as the cache holder's list source.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.DevotionalDayDto
import org.veldador.echurch.core.network.NetworkTag

suspend fun DevotionalsFetcher(repo: EngageRepository): NetworkTag<List<DevotionalDayDto>> = repo.devotionals()
