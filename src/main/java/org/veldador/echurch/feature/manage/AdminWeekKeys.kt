package org.veldador.echurch.feature.manage

/** Detail-state key for the admin's week, per request uuid. */
object AdminWeekKeys {
    /**
     * For example, uuid "ab12" gives "outlook:admin_week_ab12".
     */
    fun detailKey(uuid: String) = "outlook:admin_week_$uuid"
}
