/*
 * Removes one member from an organisation and reports the outcome on the view model. On success
 * the returned detail is applied and a notice is set. On failure the error message becomes the
 * notice. In both cases the removing marker is then cleared.
 */
package org.veldador.echurch.feature.organisations

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OrganisationDetailDto
import org.veldador.echurch.core.network.OrganisationMemberDto
import org.veldador.echurch.core.network.Success

class RemoveMemberCall2(
    val viewModel: OrganisationsViewModel,
    val org: OrganisationDetailDto,
    val member: OrganisationMemberDto,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repo.removeMember(org.id, member.uuid)) {
            is Success -> {
                viewModel.applyDetail(result.data.data)
                // A missing or blank server message falls back to a composed one naming the member
                // and the organisation.
                viewModel.notice =
                    result.data.message?.takeUnless(String::isBlank)
                        ?: "${member.name} is no longer in ${org.name}."
            }
            is Failure -> viewModel.notice = result.error.message
        }
        viewModel.removing = null
    }
}
