/*
 * Adapts ForumViewModel.setReply into a plain (String) -> Unit, passing each reply draft straight
 * through.
 */
package org.veldador.echurch.feature.forum

internal class ReplyDraftSetterRef(private val receiver: ForumViewModel) : (String) -> Unit {
    override operator fun invoke(reply: String) = receiver.setReply(reply)
}
