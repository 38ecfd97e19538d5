/*
 * Fetches organisations through the view model's repository, returning the result unchanged.
 */
package org.veldador.echurch.feature.organisations

class FetchOrganisationsCall(
    private val vm: OrganisationsViewModel,
) {
    suspend operator fun invoke() = vm.repo.organisations()
}
