/*
 * Uses a fixed user-facing message, and retryAfterSeconds is nullable, so callers must handle
 * null.
 */
package org.veldador.echurch.core.network

data class RateLimited(val retryAfterSeconds: Long?) : NetworkError("Too many attempts — please wait a moment and try again.")
