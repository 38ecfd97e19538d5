/*
 * Adapts a nullable-file callback, forwarding each call to ForumViewModel.attachClip.
 */
package org.veldador.echurch.feature.forum

import java.io.File

class AttachClipHandler(private val viewModel: ForumViewModel) : (File?) -> Unit {
    override fun invoke(file: File?) {
        viewModel.attachClip(file)
    }
}
