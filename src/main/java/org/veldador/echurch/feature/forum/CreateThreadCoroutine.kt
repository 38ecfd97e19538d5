/*
 * Creates a forum thread through a single JSON request without attachments: the constructor holds
 * the fields, and each invoke sends them once to repo.api.forumCreate and returns the resulting
 * thread.
 */
package org.veldador.echurch.feature.forum

import org.veldador.echurch.core.network.ForumThreadCreateRequest
import org.veldador.echurch.core.network.ForumThreadDto

// JSON create, without files.
internal class CreateThreadCoroutine(
    private val repo: ForumRepository,
    private val title: String?,
    private val body: String,
    private val audienceType: String,
    private val classId: Int?,
    private val orgId: Int?,
    private val recipients: List<Int>?,
) : suspend () -> ForumThreadDto {
    /**
     * Nulls pass through as given; classId and orgId fill the audience Bible class and
     * organisation id fields.
     */
    override suspend operator fun invoke(): ForumThreadDto =
        repo.api.forumCreate(
            ForumThreadCreateRequest(
                title = title,
                body = body,
                audienceType = audienceType,
                audienceBibleClassId = classId,
                audienceOrganisationId = orgId,
                recipientMemberIds = recipients,
            ),
        )
}
