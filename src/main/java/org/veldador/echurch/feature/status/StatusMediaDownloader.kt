package org.veldador.echurch.feature.status

import android.content.Context
import coil.imageLoader
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.veldador.echurch.core.media.StatusVideoCache
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusMediaDto

/**
 * Fetches the full file for a status item into the exports folder: from the
 * video cache when it already holds the whole video, else from the picture
 * cache, else from the network. The data is written to a ".part" file first
 * and only renamed to its final name once something was received.
 */
suspend fun downloadStatusItem(
    context: Context,
    status: StatusDto,
    item: StatusMediaDto,
    ext: String,
    part: (File?) -> Unit,
    videoCache: StatusVideoCache,
    progress: (Int) -> Unit,
    isOnline: () -> Boolean,
    authHeaderFor: (String) -> String
): File {
    val dir = File(context.cacheDir, "exports").apply { mkdirs() }
    pruneStatusExports(dir)
    val dest = File(dir, "status_${status.id}_${item.id}.$ext")
    // The time suffix gives each attempt its own part file.
    val out = File(dir, "${dest.name}.${System.nanoTime()}.part")
    // The caller learns the part path so it can delete it on failure.
    part(out)

    // A partly cached video is not used here and falls through to the later sources.
    if (item.isVideo && videoCache.isFullyCached(item.mediaUrl, item.size)) {
        videoCache.copyTo(item.mediaUrl, out, item.size) { progress((it * 100 / item.size).toInt()) }
    } else if (!copyFromImageCache(context, item.mediaUrl, out)) {
        if (item.isVideo) {
            if (!isOnline()) throw OfflineException()
            videoCache.copyTo(item.mediaUrl, out, item.size) { progress((it * 100 / item.size).toInt()) }
        } else {
            downloadPicture(item.mediaUrl, authHeaderFor(item.mediaUrl), out, item.size, progress)
        }
    }
    // An empty result is an error, so it never replaces an existing file.
    if (out.length() == 0L) throw IOException("Nothing was received.")
    // A cancelled download stops before the rename and stays a part file.
    currentCoroutineContext().ensureActive()
    // The old file is deleted first because renameTo can fail when the target exists.
    dest.delete()
    if (!out.renameTo(dest)) throw IOException("Could not finish writing the file.")
    // Cleared after the rename so the caller's cleanup cannot delete the finished file.
    part(null)
    return dest
}

/** Thrown when a video must come from the network while offline. */
class OfflineException : IOException("You're offline.")

/** Drops finished or half-written exports older than a day. */
internal fun pruneStatusExports(dir: File) {
    val cutoff = System.currentTimeMillis() - 24L * 60 * 60 * 1000
    dir.listFiles()?.filter { it.name.startsWith(StatusVideoCache.STATUS_EXPORT_PREFIX) && it.lastModified() < cutoff }?.forEach { it.delete() }
}

/** Copies the picture from the image loader's disk cache; false when it isn't there. */
internal fun copyFromImageCache(context: Context, url: String, out: File): Boolean {
    val snapshot = context.imageLoader.diskCache?.openSnapshot(url) ?: return false
    return snapshot.use { File(it.data.toString()).copyTo(out, overwrite = true).length() > 0 }
}

/** Streams a picture into [out], reporting percent of [size] when it is known. */
internal fun downloadPicture(url: String, authHeader: String, out: File, size: Long, progress: (Int) -> Unit) {
    val request = Request.Builder().url(url).apply { if (authHeader.isNotEmpty()) header("Authorization", authHeader) }.build()
    OkHttpClient().newCall(request).execute().use { res ->
        if (!res.isSuccessful) throw IOException("The server answered ${res.code}.")
        res.body!!.byteStream().use { input ->
            out.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                var total = 0L
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    total += n
                    if (size > 0) progress((total * 100 / size).toInt().coerceAtMost(100))
                }
            }
        }
    }
}
