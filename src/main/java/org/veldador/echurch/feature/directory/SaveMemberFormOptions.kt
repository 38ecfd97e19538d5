package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.data.CacheEntry

/** Caches the member form options. */
internal suspend fun DirectoryRepository.SaveMemberFormOptions(options: MemberFormOptions) =
    cacheDao.upsert(
        CacheEntry(
            key = "directory:member_form_options",
            payload = json.encodeToString(MemberFormOptions.serializer(), options),
            updatedAt = System.currentTimeMillis(),
        ),
    )
