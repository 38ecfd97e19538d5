/*
 * Builds an event's board key; event "42" gives "misc-a:event_planning_42".
 */
package org.veldador.echurch.feature.eventplanning

internal object PlanningKeys {
    fun boardKey(eventId: String): String = "misc-a:event_planning_$eventId"
}
