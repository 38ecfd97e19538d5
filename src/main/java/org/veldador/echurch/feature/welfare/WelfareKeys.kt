package org.veldador.echurch.feature.welfare

/** The cache key for one welfare request's detail. */
object WelfareKeys {
    /**
     * For example, id "42" gives "welfare:detail_42".
     */
    fun detailKey(id: String) = "welfare:detail_$id"
}
