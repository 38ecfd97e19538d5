package org.veldador.echurch.feature.shell

import org.veldador.echurch.core.network.safeApiCall

/** Launched coroutine that hits the connect endpoint and persists brand changes. */
internal class RefreshBrandJob(
    private val vm: ShellViewModel,
) {
    /** Re-dispatch the connect endpoint and refresh the stored brand. */
    suspend fun run() {
        // Without a stored church code there is nothing to refresh.
        val code = vm.session.churchCode() ?: return
        val res = safeApiCall { ConnectAttempt(vm.api, code).run() }
        // Any non-Success result or a missing church keeps the cached brand.
        val brand = (res as? org.veldador.echurch.core.network.Success)?.data?.church ?: return
        vm.session.refreshBrand(brand)
    }
}
