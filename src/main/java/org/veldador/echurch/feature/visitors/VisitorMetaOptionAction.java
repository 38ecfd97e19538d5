/*
 * Defers a choice of meta option on the visitor list screen: it captures the view model, one
 * option and a selector, and when invoked passes the view model and option to one of four handlers
 * on VisitorsScreenKt, returning that handler's result.
 */
package org.veldador.echurch.feature.visitors;

import org.veldador.echurch.core.network.VisitorMetaOptionDto;
import p7.Function0;

/**
 * Zero-arg actions that pass a meta option to a visitor list handler.
 *
 * <p>Selector: 0 = setFollowupMethod, 1 = setFollowupOutcome,
 * 2 = setFollowupNewStatus, otherwise selectStatusOption.
 */
public final class VisitorMetaOptionAction implements Function0 {
    public final int selector;
    public final VisitorListViewModel viewModel;
    public final VisitorMetaOptionDto dto;

    /**
     * The option parameter is named o here but is stored as dto; the selector never changes after
     * construction.
     */
    public VisitorMetaOptionAction(VisitorListViewModel vm, VisitorMetaOptionDto o, int selector) {
        this.selector = selector;
        this.viewModel = vm;
        this.dto = o;
    }

    @Override
    public Object invoke() {
        // Only 0, 1 and 2 are matched exactly; any other value, for example 3 or 5, goes to
        // selectStatusOption.
        switch (selector) {
            case 0:
                return VisitorsScreenKt.setFollowupMethod(viewModel, dto);
            case 1:
                return VisitorsScreenKt.setFollowupOutcome(viewModel, dto);
            case 2:
                return VisitorsScreenKt.setFollowupNewStatus(viewModel, dto);
            default:
                return VisitorsScreenKt.selectStatusOption(viewModel, dto);
        }
    }
}
