/*
 * Reads the picked image into square avatar bytes off the main thread, then passes them to the
 * byte-based uploadPhoto as JPEG.
 */
package org.veldador.echurch.feature.profile

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileEditViewModel.uploadPhoto(context: Context, uri: Uri) {
    // A null result returns here without uploading.
    val bytes = withContext(Dispatchers.IO) { squareAvatarBytes(context, uri) } ?: return
    uploadPhoto(bytes, "image/jpeg")
}
