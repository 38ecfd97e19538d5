package org.veldador.echurch.feature.status

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the picked files and posts them as a status. The staged upload is tried
 * first; when the server does not support it, the legacy upload is used and
 * [StatusViewModel.serverStages] is remembered as false. A posted status is
 * prepended to both status lists. The blocking file reads run on Io.
 */
internal suspend fun StatusViewModel.PostStatusContinuation(
    uris: List<Uri>,
    caption: String,
    duration: String?,
) {
    // The posting flag is set before the try, so the finally block always clears it, even after an
    // early return or an error.
    setPosting(true)
    setPostError(null)
    try {
        // At most 10 files are posted at once.
        val items = uris.take(10)
        val contentResolver = app.contentResolver
        val staged = withContext(Dispatchers.IO) {
            // mapNotNull drops files that could not be read, so a shorter list is how a read
            // failure is detected below.
            items.mapNotNull { uri -> readPickedFile(contentResolver, uri) }
        }

        // Every picked file must have been read, and none may exceed its size limit.
        val violation = run {
            // Nothing readable gets a general message. A partial read asks the user to remove the
            // bad file.
            if (staged.size < items.size) return@run if (staged.isEmpty()) "Could not read the selected files." else "One of the selected files could not be read. Remove it and try again."
            for (s in staged) {
                val tooBig = tooLargeMessage(s)
                if (tooBig != null) {
                    return@run tooBig
                }
            }
            null
        }
        if (violation != null) {
            setPostError(violation)
            return
        }

        val captionTrim = caption.trim().ifEmpty { null }
        val durationValue = duration?.takeIf { it.isNotBlank() }
        // Only a known false skips the staged attempt. Unknown or true still tries staging first.
        var stagedUploadIds: PostResult = if (serverStages == false) {
            NoStaging.INSTANCE
        } else {
            postStaged(staged, captionTrim, durationValue)
        }
        // Server without staging support: fall back to the legacy upload.
        if (stagedUploadIds is KeepUploadIds) {
            serverStages = false
            stagedUploadIds = postLegacy(staged, captionTrim, durationValue)
        }
        when (stagedUploadIds) {
            is PostSucceeded -> {
                // A success without a status still marks the post done but leaves both lists
                // unchanged.
                stagedUploadIds.status?.let { _statuses.value = listOf(it) + _statuses.value }
                stagedUploadIds.status?.let { _managed.value = listOf(it) + _managed.value }
                setPostDone(true)
            }
            is PostFailed -> setPostError(stagedUploadIds.message)
            is KeepUploadIds -> setPostError("Could not post that status.")
        }
    } catch (ce: CancellationException) {
        // Cancellation is rethrown so that a cancelled post is not reported as a failed one.
        throw ce
    } catch (e: kotlin.Throwable) {
        setPostError(e.message ?: "Could not post that status.")
    } finally {
        _uploadProgress.value = null
        setPosting(false)
    }
}

/** The staging outcomes under the names this file gives them. */
internal typealias PostResult = StagingState
internal typealias PostSucceeded = Posted
internal typealias PostFailed = Failed
internal typealias KeepUploadIds = NoStaging

/** A picked file read for upload (name, type, size), or null when it can't be read. */
internal fun readPickedFile(resolver: ContentResolver, uri: Uri): MediaUpload? = StatusMediaUtils.probe(resolver, uri, 0)
