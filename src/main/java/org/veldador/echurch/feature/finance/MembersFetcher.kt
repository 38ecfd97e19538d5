/*
 * Fetches collection members for the given class id straight from the API, bypassing the cache.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.CollectionMembersDto

class MembersFetcher(val repo: CollectionRepository, val classId: Int) {
    suspend operator fun invoke(): CollectionMembersDto = repo.api.collectionMembers(classId)
}
