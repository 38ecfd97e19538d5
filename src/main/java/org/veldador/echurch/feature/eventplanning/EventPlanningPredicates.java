/*
 * Decides whether an event-planning payload has no event id and no content.
 */
package org.veldador.echurch.feature.eventplanning;

import org.veldador.echurch.core.network.EventPlanningDto;

public abstract class EventPlanningPredicates {
    /**
     * True only when the event id is null and the tasks, volunteers, budget and members lists are
     * all empty; any single entry makes it false.
     */
    static final boolean isAccessRevokedMarker(EventPlanningDto dto) {
        return dto.getEvent().getId() == null && dto.getTasks().isEmpty() && dto.getVolunteers().isEmpty() && dto.getBudget().isEmpty() && dto.getMembers().isEmpty();
    }
}
