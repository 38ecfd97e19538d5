/*
 * Builds the string keys for the chat conversation list and for each numbered thread.
 */
package org.veldador.echurch.feature.chat

private const val CONVERSATIONS_KEY = "chat:conversations"

internal fun threadKey(id: Int) = "chat:thread_$id"
