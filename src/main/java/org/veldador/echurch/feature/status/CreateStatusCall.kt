/*
 * Forwards an optional caption part, an optional duration part and the file parts to the API's
 * statusCreate call.
 */
package org.veldador.echurch.feature.status

import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.StatusCreateResponse

/**
 * Nulls and an empty parts list are passed on unchanged, and nothing is checked here.
 */
internal suspend fun ChurchApi.CreateStatusCall(
    captionPart: RequestBody?,
    durationPart: RequestBody?,
    parts: List<MultipartBody.Part>,
): StatusCreateResponse = this.statusCreate(captionPart, durationPart, parts)
