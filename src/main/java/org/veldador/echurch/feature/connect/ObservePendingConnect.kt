/*
 * Applies each non-null pendingConnect payload to the form: it consumes the payload, sets a
 * non-blank server and code, and connects when isAutoConnect is set.
 */
package org.veldador.echurch.feature.connect

internal suspend fun ConnectViewModel.observePendingConnect() {
    pendingConnect.payload.collect { payload ->
        payload ?: return@collect
        pendingConnect.consume()
        if (!payload.server.isNullOrBlank()) onServerChange(payload.server)
        if (!payload.code.isNullOrBlank()) onCodeChange(payload.code)
        if (payload.isAutoConnect) connect()
    }
}
