package org.veldador.echurch.feature.directory

/** Cached entry first; else seed from the directory list. */
internal class CachedMemberLookup(
    private val repo: DirectoryRepository,
    private val uuid: String,
) {
    /**
     * Null only when both the cached entry and the directory seed return null.
     */
    suspend operator fun invoke(): c7.k? =
        repo.cachedMember(uuid) ?: repo.seedFromDirectory(uuid)
}
