package org.veldador.echurch.feature.status

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Probes every picked URI together with its position, dropping the ones that yield no media. */
internal suspend fun probeChosenMedia(chosen: List<Uri>, resolver: ContentResolver): List<MediaUpload> =
    withContext(Dispatchers.Default) {
        // The index is the position in the picked list, so dropped items leave gaps in it.
        chosen.mapIndexedNotNull { index, uri -> StatusMediaUtils.probe(resolver, uri, index) }
    }
