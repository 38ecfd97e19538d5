/*
 * Describes a queued write for one item, counting attempts from zero and keeping any last error
 * message.
 */
package org.veldador.echurch.core.data

data class PendingWrite(
    val itemUuid: String,
    val kind: String,
    val payload: String,
    val queuedAt: Long,
    val attempts: Int = 0,
    val lastError: String? = null,
)
