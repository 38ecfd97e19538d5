/*
 * Renders the end of a form as one lazy-list item: an error banner when vm.submitError is set,
 * then a submit button, a button that opens the form on the web, or no button. canFill takes
 * precedence over needsBrowser, and the browser button also needs a non-blank dto.webUrl.
 */
package org.veldador.echurch.feature.forms

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.BrandButton
import org.veldador.echurch.core.network.FormDetailDto

internal class FormActionsItem(
    private val vm: FormViewModel,
    private val canFill: Boolean,
    private val needsBrowser: Boolean,
    private val dto: FormDetailDto,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column {
            // The banner shows only while submitError is non-null and sits above whichever button
            // follows.
            vm.submitError?.let { ErrorBanner(it) }
            Spacer(Modifier.height(4.dp))
            if (canFill) {
                // Label and spinner both follow vm.submitting: true shows "Submitting…" with
                // loading on, false shows "Submit".
                BrandButton(
                    text = if (vm.submitting) "Submitting…" else "Submit",
                    onClick = { vm.submit() },
                    loading = vm.submitting,
                )
            } else if (needsBrowser && !dto.webUrl.isNullOrBlank()) {
                BrandButton(
                    text = "Open in browser to finish",
                    onClick = {
                        runCatching {
                            // runCatching swallows any failure, such as no app able to view the
                            // URL, so the tap then silently does nothing.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dto.webUrl)))
                        }
                    },
                )
            }
            Spacer(Modifier.height(32.dp))
        }
    }
}
