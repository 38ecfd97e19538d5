/*
 * Loads leadership for the given organisation into the view model, or puts the error message into
 * the notice.
 */
package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OrganisationDetailDto
import org.veldador.echurch.core.network.Success

class LoadLeadershipCall(
    private val vm: OrganisationsViewModel,
    private val org: OrganisationDetailDto,
) {
    suspend operator fun invoke() {
        when (val result = vm.repo.leadership(org.id)) {
            is Success -> vm.leadership = result.data
            is Failure -> vm.notice = result.error.message
        }
        // Both loading flags are cleared after either outcome, so a failure never leaves
        // leadership stuck loading.
        vm.leadershipLoadingFor = null
        vm.leadershipLoading = false
    }
}
