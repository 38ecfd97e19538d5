package org.veldador.echurch.feature.chat

/** Re-reads the conversation. */
internal suspend fun ChatViewModel.reloadConversationsCoroutine() = reload(false)
