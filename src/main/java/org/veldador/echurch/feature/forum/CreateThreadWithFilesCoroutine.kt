/*
 * Creates a forum thread as a multipart request holding at most one file: text fields go through
 * repo.plainPart, recipient ids through repo.idPart and the clip through repo.filePart, and
 * repo.api.forumCreateWithFiles returns the thread.
 */
package org.veldador.echurch.feature.forum

import java.io.File

import org.veldador.echurch.core.network.ForumThreadDto

internal class CreateThreadWithFilesCoroutine(
    private val repo: ForumRepository,
    private val title: String?,
    private val body: String,
    private val audienceType: String,
    private val classId: Int?,
    private val orgId: Int?,
    private val recipients: List<Int>?,
    private val clip: File?,
) : suspend () -> ForumThreadDto {
    /**
     * Images are always empty; a null clip sends no attachment, and a null recipient list sends no
     * ids.
     */
    override suspend operator fun invoke(): ForumThreadDto =
        repo.api.forumCreateWithFiles(
            title = repo.plainPart(title),
            body = repo.plainPart(body) ?: repo.plainPart("")!!,
            audienceType = repo.plainPart(audienceType),
            audienceBibleClassId = repo.plainPart(classId?.toString()),
            audienceOrganisationId = repo.plainPart(orgId?.toString()),
            recipientMemberIds = (recipients ?: emptyList()).map {
                repo.idPart(
                    it,
                )
            },
            images = emptyList(),
            attachments = listOfNotNull(clip?.let { repo.filePart(it) }),
        )
}
