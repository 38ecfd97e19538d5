/*
 * Fetches the forum metadata with a single call to api.forumMeta.
 */
package org.veldador.echurch.feature.forum

import org.veldador.echurch.core.network.ForumMetaDto

suspend fun ForumRepository.fetchForumMeta(): ForumMetaDto = api.forumMeta()
