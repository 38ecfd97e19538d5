/*
 * Bundles a repository and a grant request. Invoking it suspends on the repository API's
 * grantManager call and returns its response.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManagerGrantRequest
import org.veldador.echurch.core.network.ManagerMutationResponse

internal class GrantManagerCoroutine(
    private val repository: ManagersRepository,
    private val req: ManagerGrantRequest
) {
    suspend operator fun invoke(): ManagerMutationResponse = repository.api.grantManager(req)
}
