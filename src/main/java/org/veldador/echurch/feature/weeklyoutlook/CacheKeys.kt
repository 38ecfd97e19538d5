/*
 * Builds the cache key under which one week's detail is stored.
 */
package org.veldador.echurch.feature.weeklyoutlook

object CacheKeys {
    fun detailKey(uuid: String) = "outlook:week_$uuid"
}
