/*
 * Turns a single value from the visitor list screen into a call on one handler: each instance
 * captures the list view model and a selector fixed at construction, and invoke casts its argument
 * to the type that handler takes. Most selectors set capture or follow-up form fields on
 * VisitorsScreenKt; any selector outside 0 to 17 instead passes a VisitorPageMeta to
 * VisitorListLoader.updateDueCount. The handler's return value is passed back unchanged.
 */
package org.veldador.echurch.feature.visitors;

import org.veldador.echurch.core.network.VisitorPageMeta;
import p7.Function1;

/**
 * Single-arg updaters of the visitor list screen. Each passes its
 * argument on to one handler.
 *
 * <p>Selector:
 * 0 = setFollowupNotes (String)
 * 1 = setCapName (String)
 * 2 = setCapFirstTime (Boolean)
 * 3 = setCapWantsFollowup (Boolean)
 * 4 = setCapAssignedTo (Integer)
 * 5 = setNextFollowup (String)
 * 6 = setPrayerRequest (String)
 * 7 = setCapNotes (String)
 * 8 = setSendWelcomeSms (Boolean)
 * 9 = setCapPhone (String)
 * 10 = setCapEmail (String)
 * 11 = setCapGender (String)
 * 12 = setCapOccupation (String)
 * 13 = setCapAddress (String)
 * 14 = setCapVisitDate (String)
 * 15 = setCapServiceAttended (String)
 * 16 = setCapHowHeard (String)
 * 17 = setCapInvitedBy (String)
 * otherwise = updateDueCount (VisitorPageMeta)
 */
public final class VisitorFieldUpdater implements Function1 {
    /**
     * Must match the argument type callers will pass: the Boolean setters are 2, 3 and 8, 4 is the
     * only Integer setter, and the other numbered cases take Strings.
     */
    public final int selector;
    public final VisitorListViewModel viewModel;

    public VisitorFieldUpdater(VisitorListViewModel vm, int selector) {
        this.selector = selector;
        this.viewModel = vm;
    }

    @Override
    public Object invoke(Object arg) {
        switch (selector) {
            case 0:
                return VisitorsScreenKt.setFollowupNotes(viewModel, (String) arg);
            case 1:
                return VisitorsScreenKt.setCapName(viewModel, (String) arg);
            case 2:
                return VisitorsScreenKt.setCapFirstTime(viewModel, (Boolean) arg);
            case 3:
                return VisitorsScreenKt.setCapWantsFollowup(viewModel, (Boolean) arg);
            case 4:
                // The only case that casts to Integer; an int passed through the untyped interface
                // arrives boxed, so this cast accepts it.
                return VisitorsScreenKt.setCapAssignedTo(viewModel, (Integer) arg);
            case 5:
                return VisitorsScreenKt.setNextFollowup(viewModel, (String) arg);
            case 6:
                return VisitorsScreenKt.setPrayerRequest(viewModel, (String) arg);
            case 7:
                return VisitorsScreenKt.setCapNotes(viewModel, (String) arg);
            case 8:
                return VisitorsScreenKt.setSendWelcomeSms(viewModel, (Boolean) arg);
            case 9:
                return VisitorsScreenKt.setCapPhone(viewModel, (String) arg);
            case 10:
                return VisitorsScreenKt.setCapEmail(viewModel, (String) arg);
            case 11:
                return VisitorsScreenKt.setCapGender(viewModel, (String) arg);
            case 12:
                return VisitorsScreenKt.setCapOccupation(viewModel, (String) arg);
            case 13:
                return VisitorsScreenKt.setCapAddress(viewModel, (String) arg);
            case 14:
                return VisitorsScreenKt.setCapVisitDate(viewModel, (String) arg);
            case 15:
                return VisitorsScreenKt.setCapServiceAttended(viewModel, (String) arg);
            case 16:
                return VisitorsScreenKt.setCapHowHeard(viewModel, (String) arg);
            case 17:
                return VisitorsScreenKt.setCapInvitedBy(viewModel, (String) arg);
            // Reached by 18, by any larger value and by any negative selector, such as -1.
            default:
                // Goes to a different class than the numbered cases, and expects the argument to
                // be a VisitorPageMeta.
                return VisitorListLoader.updateDueCount(viewModel, (VisitorPageMeta) arg);
        }
    }
}
