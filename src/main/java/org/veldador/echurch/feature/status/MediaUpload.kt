package org.veldador.echurch.feature.status

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

/** A picked attachment; [body] builds an upload body on its content URI that reports progress. */
class MediaUpload(val uri: Uri, val name: String, val mime: String, val size: Long) {
    /**
     * toMediaType throws IllegalArgumentException on a malformed mime. The size is handed on as
     * the body's total.
     */
    fun body(resolver: ContentResolver, onProgress: (sent: Long, total: Long) -> Unit): RequestBody =
        UriRequestBody(resolver, uri, mime.toMediaType(), size, onProgress)
}
