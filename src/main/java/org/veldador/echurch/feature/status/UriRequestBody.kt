package org.veldador.echurch.feature.status

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/**
 * An OkHttp request body that streams a [Uri]'s bytes to the sink in chunks instead of buffering the
 * whole file. Reports the bytes written so far, against [length], through [onProgress].
 */
class UriRequestBody(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val mediaType: MediaType?,
    private val length: Long,
    private val onProgress: (sent: Long, total: Long) -> Unit,
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = length

    override fun writeTo(sink: BufferedSink) {
        try {
            // openInputStream can return null; that case becomes a FileNotFoundException, which is
            // an IOException.
            val stream = resolver.openInputStream(uri) ?: throw FileNotFoundException("Could not open the picked file.")
            stream.use { input -> streamTo(input, sink) }
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) { throw IOException("Could not read the picked file.", e) }
    }

    private fun streamTo(input: InputStream, sink: BufferedSink) {
        val buffer = ByteArray(CHUNK_BYTES)
        var sent = 0L
        // Each writeTo call reopens the uri and restarts progress at zero, so a repeated write
        // reports from the start.
        onProgress(0L, length)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) {
                break
            }
            sink.write(buffer, 0, read)
            sent += read
            onProgress(sent, length)
        }
    }

    private companion object {
        /** Streaming-read chunk size. */
        const val CHUNK_BYTES = 64 * 1024
    }
}
