package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.MemberDetailDto

/** Cached entry first; else seed from the directory list. */
internal class CachedMemberLookup(
    private val repo: DirectoryRepository,
    private val uuid: String,
) {
    /**
     * Null only when both the cached entry and the directory seed return null.
     */
    suspend operator fun invoke(): Pair<MemberDetailDto, Long?>? =
        repo.cachedMember(uuid) ?: repo.seedFromDirectory(uuid)
}
