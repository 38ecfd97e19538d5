/*
 * Downloads a status's picture or video into a local file on the IO dispatcher through
 * downloadStatusItem, then offers it to other apps through the system chooser as an ACTION_SEND
 * carrying a content URI. The part callback tracks the half-written file, so both cancellation and
 * other failures delete it. Cancellation is rethrown, while other errors become a toast. Progress
 * and that toast are dropped once the calling job is no longer active, and onDone runs last with
 * the job in every case.
 */
package org.veldador.echurch.feature.status

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import org.veldador.echurch.core.media.StatusVideoCache
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusMediaDto

/**
 * Fetches a status item and hands it to the system share sheet. A half-written
 * file is removed on failure, and onDone runs with the job whatever the outcome.
 */
suspend fun ShareStatusAction(
    item: StatusMediaDto,
    status: StatusDto,
    context: Context,
    videoCache: StatusVideoCache,
    onProgress: (Int) -> Unit,
    isOnline: () -> Boolean,
    authHeaderFor: (String) -> String,
    onDone: Job.() -> Unit
) {
    val job = currentCoroutineContext().job
    // Wraps onProgress so that reports arriving after the job was cancelled or completed go
    // nowhere.
    val progress: (Int) -> Unit = { p -> if (job.isActive) onProgress(p) }

    // A mime without a slash, such as "jpeg", falls back to the default for the item kind, while "
    // video/mp4 " is trimmed and kept.
    val type = item.mime?.trim()?.takeIf { '/' in it }
        ?: if (item.isVideo) "video/mp4" else "image/jpeg"
    val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
        ?: if (item.isVideo) "mp4" else "jpg"

    // Holds the .part file while downloadStatusItem writes it and is reset to null after the
    // rename, so the catch blocks only ever delete an unfinished file.
    var part: File? = null
    try {
        val file = withContext(Dispatchers.IO) {
            downloadStatusItem(
                context, status, item, ext, { part = it },
                videoCache, progress, isOnline, authHeaderFor
            )
        }
        try {
            // Files leave the app through a content: URI and the permission to
            // read it rides on the intent, so nothing has to be exported.
            val uri = FileProvider.getUriForFile(
                context, "${context.packageName}.fileprovider", file
            )
            val send = Intent(Intent.ACTION_SEND).apply {
                this.type = type
                clipData = ClipData.newRawUri(null, uri)
                putExtra(Intent.EXTRA_STREAM, uri)
                status.caption?.takeIf { it.isNotBlank() }?.let {
                    putExtra(Intent.EXTRA_TEXT, it)
                    putExtra(Intent.EXTRA_SUBJECT, it)
                }
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(send, "Share status"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context, "Nothing on this phone can share that.", Toast.LENGTH_LONG
            ).show()
        }
    } catch (e: CancellationException) {
        part?.delete()
        // Rethrown so the coroutine still ends as cancelled instead of showing an error toast.
        throw e
    } catch (e: Throwable) {
        part?.delete()
        // A job cancelled meanwhile gets no toast.
        if (job.isActive) {
            Toast.makeText(
                context, shareFailureMessage(e, item, isOnline()), Toast.LENGTH_LONG
            ).show()
        }
    } finally {
        onDone(job)
    }
}

/** The toast for a share that failed. */
internal fun shareFailureMessage(e: Throwable, item: StatusMediaDto, online: Boolean): String = when {
    e is OfflineException || !online -> "You're offline. Connect to share this ${if (item.isVideo) "video" else "picture"}."
    else -> "This ${if (item.isVideo) "video" else "picture"} could not be shared."
}
