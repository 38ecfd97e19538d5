/*
 * Function object whose invocation calls closeCompose on the held view model.
 */
package org.veldador.echurch.feature.forum

internal class CloseComposeReference(private val receiver: ForumViewModel) : () -> Unit
{
    override fun invoke()
    {
        receiver.closeCompose()
    }
}
