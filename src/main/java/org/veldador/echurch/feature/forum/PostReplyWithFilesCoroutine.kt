/*
 * Suspend function object that calls the repository API's forumReplyWithFiles for the given id,
 * sending clip as the only file part; when body is blank, plainPart receives null in its place.
 */
package org.veldador.echurch.feature.forum

import java.io.File

import org.veldador.echurch.core.network.ForumPostDto

internal class PostReplyWithFilesCoroutine(private val repository: ForumRepository, private val id: Int, private val body: String, private val clip: File) : suspend () -> ForumPostDto {
    override suspend operator fun invoke(): ForumPostDto = repository.api.forumReplyWithFiles(id, body = repository.plainPart(body.ifBlank { null }), files = listOf(repository.filePart(clip)))
}
