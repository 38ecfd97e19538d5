/*
 * Holds one cached payload string under its key, with its last update time.
 */
package org.veldador.echurch.core.data

data class CacheEntry(
    val key: String,
    val payload: String,
    val updatedAt: Long,
)
