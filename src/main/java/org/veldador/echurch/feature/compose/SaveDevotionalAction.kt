/*
 * Sends the editor form to the repository as a create or update, chosen by isNew. It maps the
 * outcome to a sent, queued or failure notice. Only a non-failed save closes the editor and
 * reloads the list.
 */
package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.DevotionalRequest

class SaveDevotionalAction(private val vm: DevotionalEditorViewModel) {
    suspend operator fun invoke() {
        val repo = vm.repo
        // The title is trimmed but kept even when blank. The reference, scripture text and author
        // become null when blank after trimming.
        val outcome = repo.saveDevotional(
            payload = DevotionalRequest(
                uuid = vm.uuid,
                date = vm.contentDate,
                title = vm.title.trim(),
                body = vm.body,
                scriptureReference = vm.scriptureRef.trim().takeIf {
                    it.isNotBlank()
                },
                scriptureText = vm.scriptureText.trim().takeIf {
                    it.isNotBlank()
                },
                authorName = vm.authorName.trim().takeIf { it.isNotBlank() },
                isPublished = vm.publish,
                publishedAt = vm.publishAt,
            ),
            isCreate = vm.isNew,
        )
        // Any outcome other than SentState or QueuedState is cast to Failed.
        vm.notice = when (outcome) {
            is SentState -> SentNotice(if (vm.publish) "Published." else "Saved.")
            is QueuedState -> QueuedNotice("Saved on this phone. It will be sent the next time you open the app with a connection.")
            else -> FailureNotice((outcome as Failed).message)
        }
        // This is reset on every outcome, failure included.
        vm.saving = false
        // A failed save keeps the editor open with the user's input, so they can retry.
        if (outcome !is Failed) {
            vm.editing = false
            vm.load()
        }
    }
}
