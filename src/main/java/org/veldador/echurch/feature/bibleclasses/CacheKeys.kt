/*
 * Builds the per-class cache key strings for a class's detail and its reports.
 */
package org.veldador.echurch.feature.bibleclasses

object CacheKeys {
    fun detailKey(classId: Int): String = "bibleclasses:detail_$classId"
    fun reportsKey(classId: Int): String = "bibleclasses:reports_$classId"
}
