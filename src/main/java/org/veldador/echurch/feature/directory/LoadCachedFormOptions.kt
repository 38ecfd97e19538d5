package org.veldador.echurch.feature.directory

/** Cached form options with the time they were saved, or null when none or unreadable. */
internal suspend fun DirectoryRepository.LoadCachedFormOptions(): Pair<MemberFormOptions, Long>? {
    val entry = cacheDao.get("directory:member_form_options") ?: return null
    // A payload that fails to decode returns null, the same as a missing entry, instead of
    // throwing.
    val options = runCatching {
        json.decodeFromString(MemberFormOptions.serializer(), entry.payload)
    }.getOrNull() ?: return null
    return Pair(options, entry.updatedAt)
}
