/*
 * Passes the nullable search text and the constant 30 straight to the API's members call.
 */
package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.MembersResponse

/** Server-side member search. */
internal class MemberSearchRequest(
    private val repo: DirectoryRepository,
    private val search: String?,
) {
    suspend operator fun invoke(): MembersResponse = repo.api.members(search, 30)
}
