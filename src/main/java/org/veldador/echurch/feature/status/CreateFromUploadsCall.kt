/*
 * Forwards a caption, an optional duration and a list of ids to the API's statusCreateFromUploads
 * call.
 */
package org.veldador.echurch.feature.status

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.StatusCreateResponse

/**
 * All three arguments pass through unchanged, and the response is returned as is.
 */
internal suspend fun ChurchApi.CreateFromUploadsCall(
    caption: String?,
    duration: String?,
    ids: ArrayList<String>,
): StatusCreateResponse = this.statusCreateFromUploads(caption, duration, ids)
