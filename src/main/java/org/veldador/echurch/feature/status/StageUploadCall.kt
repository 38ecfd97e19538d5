package org.veldador.echurch.feature.status

import okhttp3.MultipartBody
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.StatusStageUploadResponse

/** Uploads one file to the staging endpoint. */
internal suspend fun ChurchApi.StageUploadCall(
    part: MultipartBody.Part,
): StatusStageUploadResponse = this.statusStageUpload(part)
