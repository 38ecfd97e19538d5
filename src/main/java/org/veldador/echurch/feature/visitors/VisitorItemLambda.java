/*
 * Supplies composable content for the visitor list screen: each instance captures the list view
 * model, an integer and a selector, and on invoke passes them, with the composer and flags, to one
 * of four pane functions on VisitorsScreenKt.
 */
package org.veldador.echurch.feature.visitors;

import p7.Function2;
import w0.Composer;

/**
 * Composable content lambdas of the visitor list screen that capture the
 * view model and an int.
 *
 * <p>Selector: 0 = listPane, 1 = capturePaneEntry, 2 = detailPane,
 * otherwise logFollowupFormEntry.
 */
public final class VisitorItemLambda implements Function2 {
    public final int selector;
    public final VisitorListViewModel viewModel;
    /**
     * Forwarded unchanged to whichever pane function the selector picks; no bounds are checked
     * here.
     */
    public final int itemIndex;

    public VisitorItemLambda(VisitorListViewModel vm, int itemIndex, int selector) {
        this.selector = selector;
        this.viewModel = vm;
        this.itemIndex = itemIndex;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Unboxes directly from Integer, so passing null or a Long here throws instead of
        // converting.
        int flags = (Integer) p2;
        // Values 0, 1 and 2 are matched exactly; any other selector, such as 3 or -1, draws the
        // follow-up form entry.
        switch (selector) {
            case 0:
                return VisitorsScreenKt.listPane(viewModel, itemIndex, composer, flags);
            case 1:
                return VisitorsScreenKt.capturePaneEntry(viewModel, itemIndex, composer, flags);
            case 2:
                return VisitorsScreenKt.detailPane(viewModel, itemIndex, composer, flags);
            default:
                return VisitorsScreenKt.logFollowupFormEntry(viewModel, itemIndex, composer, flags);
        }
    }
}
