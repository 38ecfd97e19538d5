/*
 * Keeps the latest non-empty connect payload in a StateFlow, so collectors keep seeing it until
 * consume resets it to null.
 */
package app.connect

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the latest non-empty [ConnectPayload] until it is consumed. */
class ConnectPayloadStore {
    private val _payload = MutableStateFlow<ConnectPayload?>(null)
    val payload: StateFlow<ConnectPayload?> = _payload.asStateFlow()

    /**
     * Empty payloads are dropped, so they never overwrite one that is still pending.
     */
    fun offer(payload: ConnectPayload) {
        if (!payload.isEmpty) _payload.value = payload
    }

    fun consume() { _payload.value = null }
}
