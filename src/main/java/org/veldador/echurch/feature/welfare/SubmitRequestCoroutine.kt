/*
 * Sends the new-request form, then on success shows the created item and reloads, or on failure
 * stores a form error; submitting is reset after either outcome.
 */
package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WelfareCreateRequest

internal suspend fun WelfareListViewModel.submitRequest(all: List<WelfareAttachment>, category: String) {
        // Multipart is used only when attachments exist; a blank or non-numeric amount becomes
        // null.
        val r = if (all.isNotEmpty()) repo.createMultipart(category, formTitle.trim(), formDetails.trim(), formAmount.trim().toDoubleOrNull(), all)
        else repo.create(WelfareCreateRequest(category, formTitle.trim(), formDetails.trim(), formAmount.trim().toDoubleOrNull()))
        when (r) {
            is Success -> {
                // The files are uploaded — their local copies are no longer needed.
                all.forEach { it.file.delete() }
                attachments = emptyList(); voiceClip = null
                // The created item is complete, so it is not partial and becomes the detail
                // selection.
                detail = r.data; detailPartial = false; detailId = r.data.id
                repo.saveDetail(r.data); pane = WelfareScreen.Detail; load()
            }
            is Failure -> formError = writeFailure(r.error, "Sending a welfare request")
        }; submitting = false
    }
