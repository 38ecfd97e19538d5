/*
 * Function object that forwards each index to the view model's toggleRecipient.
 */
package org.veldador.echurch.feature.forum

internal class ToggleRecipientReference(private val receiver: ForumViewModel) : (Int) -> Unit
{
    override fun invoke(index: Int)
    {
        receiver.toggleRecipient(index)
    }
}
