package org.veldador.echurch.core.network

/**
 * The status code is kept apart; only reason becomes the NetworkError message.
 */
data class Http(val code: Int, val reason: String) : NetworkError(reason)

/** The name callers use for [Http]. */
typealias HttpError = Http
