package org.veldador.echurch.core.install

import android.content.Context
import app.connect.ConnectPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the [ConnectPayload] embedded in this app's APK Signing Block.
 */
class ApkPayloadReader(private val context: Context) {
    suspend fun read(): ConnectPayload? = withContext(Dispatchers.IO) {
        // A missing sourceDir yields null. The file reads run on the IO dispatcher.
        val sourceDir = context.applicationInfo.sourceDir ?: return@withContext null
        ApkSigningBlockParser.parse(sourceDir)
    }
}
