package org.veldador.echurch.core.network

/**
 * Chat target identified by a member UUID.
 *
 * @property memberUuid Target member UUID.
 */
data class DirectMessageTarget(val memberUuid: String) : NetworkStatus {
    /**
     * Replaces the generated toString, so logs show Chat(...) rather than
     * DirectMessageTarget(...).
     */
    override fun toString(): String = "Chat(memberUuid=$memberUuid)"
}
