package org.veldador.echurch.feature.visitors

/** Cache keys for visitor data. */
class VisitorKeys {
    /**
     * Keys look like "visitors:detail_42" for id "42".
     */
    companion object {
        /** Key for a visitor's detail. */
        fun detailKey(id: String): String = "visitors:detail_$id"
    }
}
