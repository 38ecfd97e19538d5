/*
 * Asks the detail view model to load "devotional" interactions for the given uuid, and does
 * nothing when uuid is null.
 */
package org.veldador.echurch.feature.engage

import kotlinx.coroutines.CoroutineScope

class InteractionsLoader(
    private val uuid: String?,
    private val interactions: EngageDetailViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        uuid?.let { interactions.load("devotional", it) }
    }
}
