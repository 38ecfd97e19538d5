package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManagerMutationResponse

/** Revokes the user's manager access through the API. */
class RevokeManagerRequest(private val repo: ManagersRepository, private val userId: Int) {
    /**
     * Returns the API response as is; nothing here catches a failure.
     */
    suspend operator fun invoke(): ManagerMutationResponse = repo.api.revokeManager(userId)
}
