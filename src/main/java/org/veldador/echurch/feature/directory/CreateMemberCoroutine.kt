/*
 * Runs one member-creation request as a callable suspend object.
 */
package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.MemberFormRequest
import org.veldador.echurch.core.network.MemberMutationResponse

private class CreateMemberCoroutine(private val repo: DirectoryRepository, private val request: MemberFormRequest) {
    /**
     * Exceptions from createMember reach the caller unhandled.
     */
    suspend operator fun invoke(): MemberMutationResponse = repo.api.createMember(request)
}
