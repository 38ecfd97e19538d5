package org.veldador.echurch.feature.visitors;

import p7.Function0;

/**
 * Zero-arg actions of the visitor list screen, each delegating to one
 * handler that takes the {@link VisitorListViewModel}.
 *
 * <p>Selector: 0 = clearStatusFilter, 1 = loadVisitors, 2 = retry,
 * 3 = backToHome, otherwise markVisit.
 */
public final class VisitorNoArgAction implements Function0 {
    public final int selector;
    public final VisitorListViewModel viewModel;

    /**
     * Arguments come as view model then selector, the reverse of the field order.
     */
    public VisitorNoArgAction(VisitorListViewModel vm, int selector) {
        this.selector = selector;
        this.viewModel = vm;
    }

    @Override
    public Object invoke() {
        // Selectors other than 0 to 3, negatives too, all run markVisit, so an unknown value marks
        // a visit.
        switch (selector) {
            case 0:
                return VisitorsScreenKt.clearStatusFilter(viewModel);
            case 1:
                return VisitorsScreenKt.loadVisitors(viewModel);
            case 2:
                return VisitorsScreenKt.retry(viewModel);
            case 3:
                return VisitorsScreenKt.backToHome(viewModel);
            default:
                return VisitorsScreenKt.markVisit(viewModel);
        }
    }
}
