/*
 * Turns an id and a kind into a one-argument function that removes that id by calling one of five
 * static helpers in the event-planning and manage features.
 */
package org.veldador.echurch.feature.eventplanning;

import java.util.List;

import org.veldador.echurch.core.network.EventPlanningDto;
import org.veldador.echurch.feature.manage.DeleteTickerFlow;
import org.veldador.echurch.feature.manage.ManageTickerViewModel;

public final class EventPlanningDispatch implements p7.c_2 {
    public final int kind;
    public final int id;

    /**
     * The arguments are stored crosswise: the first becomes id and the second kind, so new
     * EventPlanningDispatch(7, 1) calls deleteVolunteerInBoard with 7.
     */
    public EventPlanningDispatch(int i, int i2) {
        this.kind = i2;
        this.id = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kinds 0 and 1 cast the argument to EventPlanningDto, and kinds 2 to 4 cast it to List.
        // Any kind outside 0–3, negatives included, reaches removeTickerById, and an argument of
        // the wrong type makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                return EventPlanningViewModel.deleteBudgetInBoard(this.id, (EventPlanningDto) p0);
            case 1:
                return EventPlanningViewModel.deleteVolunteerInBoard(this.id, (EventPlanningDto) p0);
            case 2:
                return ManageTickerViewModel.dropLineWithIdAfterFailure(this.id, (List) p0);
            case 3:
                return ManageTickerViewModel.dropLineWithId(this.id, (List) p0);
            default:
                return DeleteTickerFlow.removeTickerById(this.id, (List) p0);
        }
    }
}
