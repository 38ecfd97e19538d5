package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.AppResult
import org.veldador.echurch.core.network.safeApiCall
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.veldador.echurch.core.network.WelfareItemDto

/**
 * Create a welfare request with attachments. Each file becomes one
 * `attachments[]` part read from its file on disk.
 */
class CreateMultipartLambda(
    private val files: List<PickedFile>,
    private val repo: WelfareRepository,
    private val category: String,
    private val title: String,
    private val details: String,
    private val amount: Double?,
) {
    suspend operator fun invoke(): AppResult<WelfareItemDto> = safeApiCall {
        val parts = files.map { p ->
            // The body is backed by the file, so its bytes are read when the request is written.
            MultipartBody.Part.createFormData("attachments[]", p.name, p.file.asRequestBody(p.mime.toMediaType()))
        }
        repo.api.welfareCreateMultipart(
            category = category.textBody(),
            title = title.textBody(),
            details = details.textBody(),
            amountRequested = amount?.let { it.toString().textBody() },
            files = parts,
        )
    }

    /**
     * Text fields are sent as plain-text form parts.
     */
    private fun String.textBody() = toRequestBody("text/plain".toMediaType())
}
