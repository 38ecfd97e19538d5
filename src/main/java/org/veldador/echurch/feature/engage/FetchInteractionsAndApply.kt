/*
 * Loads reactions and comments for one content item and stores them in the view model, but only
 * while this key is still the requested one.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/** Fetches interactions then writes them (if still relevant) to the view model. */
internal class FetchInteractionsAndApply(
    private val vm: EngageDetailViewModel,
    private val key: String,
    private val type: String,
    private val uuid: String,
) {
    suspend operator fun invoke() {
        val result = safeApiCall { FetchInteractions(vm, type, uuid)() }
        // A newer request may have changed requestedKey during the suspended call, so returning
        // here leaves that request's data, error and loading flag untouched.
        if (vm.requestedKey != key) return
        when (result) {
            is Success -> {
                val data = result.data
                vm.setReactions(data.reactions)
                vm.setComments(data.comments)
                vm.loadedKey = key
                vm.setError(null)
            }
            is Failure -> vm.setError(result.error.message)
        }
        vm.setLoading(false)
    }
}
