/*
 * Builds a one-line attachment label from a marker prefix and the attachment's name, filling the
 * row's width.
 */
package org.veldador.echurch.feature.welfare

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.network.WelfareAttachmentDto

@Composable
internal fun RowScope.AttachmentLabelContent(a: WelfareAttachmentDto) {
    // The first matching flag wins, and audio is checked before image, so an attachment flagged as
    // both gets the audio marker. Anything else gets the last marker.
    val marker = when {
        a.isAudio -> "\uD83C\uDF99 "   // microphone for audio
        a.isImage -> "\uD83D\uDDBC "   // frame for photo
        else -> "\uD83D\uDCCE "        // paperclip
    }
    // A null name falls back to "Attachment", so the label is never just a marker.
    Text(
        marker + (a.name ?: "Attachment"),
        modifier = Modifier.fillMaxWidth(),
    )
}
