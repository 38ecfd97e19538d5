/*
 * Sends the compose form as a new post, uploading the clip with it when one is recorded. On
 * Failure the draft stays and the error message is shown. On Success the clip file, fields and
 * recipients are cleared, the composer closes and threads reload.
 */
package org.veldador.echurch.feature.forum

import java.io.File
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

internal suspend fun ForumViewModel.CreatePostCoroutine(clip: File?, title: String?, body: String) {
    val aud = composeAudience
    val forum = composeClassId
    val org = composeOrgId
    val order = composeRecipients.toList()
    // An empty recipient set is sent as null rather than as an empty list.
    val recip = order.takeIf { it.isNotEmpty() }
    when (
        val result = if (clip == null) {
            repo.create(title, body, aud, forum, org, recip)
        } else {
            repo.createWithVoice(title, body, aud, clip, forum, org, recip)
        }
    ) {
        is Failure -> {
            composeError = result.error.message
            creating = false
        }
        is Success -> {
            clip?.delete()
            composeClip = null
            composeTitle = ""
            composeBody = ""
            composeRecipients.clear()
            composeOpen = false
            creating = false
            load()
        }
    }
}
