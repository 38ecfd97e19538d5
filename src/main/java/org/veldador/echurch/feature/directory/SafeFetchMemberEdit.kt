/*
 * Fetches a member's edit data through safeApiCall, giving the result as a NetworkTag instead of a
 * bare DTO.
 */
package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.MemberEditDto
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.safeApiCall

public suspend fun DirectoryRepository.safeFetchMemberEdit(uuid: String): NetworkTag<MemberEditDto> =
    safeApiCall {
        fetchMemberEdit(uuid)
    }
