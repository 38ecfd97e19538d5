/*
 * Function object that hands a recorded reply clip file to ForumViewModel.attachReplyClip.
 */
package org.veldador.echurch.feature.forum

import java.io.File

class AttachReplyClipReference(
    private val viewModel: ForumViewModel,
) : (File) -> Unit {
    override fun invoke(file: File) {
        viewModel.attachReplyClip(file)
    }
}
