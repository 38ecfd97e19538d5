package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.BlogPostRequest
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

internal class SaveBlogPostAction(private val viewModel: ComposeViewModel) {
    suspend operator fun invoke() {
        val repo = viewModel.repo
        val uuid = viewModel.uuid
        // Title and excerpt are trimmed, and a blank excerpt is sent as null. The body is sent as
        // typed.
        val res = repo.saveBlogPost(
            BlogPostRequest(
                uuid, viewModel.title.trim(), viewModel.body,
                viewModel.excerpt.trim().ifBlank { null },
                viewModel.categoryId, viewModel.publish, viewModel.publishAt,
            ),
            viewModel.isNew,
        )
        viewModel.notice = when (res) {
            is SentState -> SentNotice(if (viewModel.publish) "Published." else "Saved.")
            is QueuedState -> QueuedNotice("Saved on this phone. It will be sent the next time you open the app with a connection.")
            else -> FailureNotice((res as Failed).message)
        }
        // The cover is a separate upload, sent only after the post itself was sent; a successful
        // upload clears the pending file.
        if (res is SentState) {
            // The cover uploads under the post's uuid. If the upload fails, the post stays saved,
            // the file stays pending and this notice replaces the earlier one.
            viewModel.pendingCover?.let { file ->
                when (val upload = repo.uploadBlogCover(viewModel.uuid, file, viewModel.coverMime)) {
                    is Success -> { viewModel.coverUrl = upload.data.coverImageUrl; viewModel.pendingCover = null }
                    is Failure -> viewModel.notice = FailureNotice("Saved, but the cover did not upload: ${upload.error.message}")
                }
            }
        } else if (res is QueuedState && viewModel.pendingCover != null) {
            // A queued post gets no cover upload; the user is asked to add the photo again later.
            viewModel.notice = QueuedNotice("Saved on this phone. It will be sent when you next open the app online — add the cover photo again then.")
        }
        viewModel.saving = false
        // Only a failure keeps the editor open, so the user can retry without retyping.
        if (res !is Failed) { viewModel.editing = false; viewModel.load() }
    }
}
