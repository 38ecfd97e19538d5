/*
 * Fetches one member's detail by uuid, bypassing repository helpers for its API.
 */
package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.MemberDetailDto

class FetchMemberDetail(private val repo: DirectoryRepository, private val uuid: String) {
    suspend operator fun invoke(): MemberDetailDto = repo.api.member(uuid)
}
