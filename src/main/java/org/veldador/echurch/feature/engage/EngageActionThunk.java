/*
 * Packs two captured state holders and a selector into one no-argument callback that can trigger a
 * reset or navigation step in engage, event planning, dashboard, shell or status code.
 */
package org.veldador.echurch.feature.engage;

import kotlin.jvm.functions.Function0;

import org.veldador.echurch.feature.eventplanning.EventPlanningKt;
import org.veldador.echurch.feature.home.DashboardContentScreen;
import org.veldador.echurch.feature.shell.MainShellContent;
import org.veldador.echurch.feature.status.StatusViewerKt;

public final class EngageActionThunk implements Function0 {
    /**
     * Values 0 to 6 each select one target listed in invoke; any other value falls through to
     * StatusViewerKt.clearShareState.
     */
    public final int selector;
    public final w0.Y_2 first;
    public final w0.Y_2 second;

    public EngageActionThunk(w0.Y_2 first, w0.Y_2 second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Both holders always go to the target in the same order, first then second, so a caller
        // must build the thunk with them in the order the target expects.
        switch (selector) {
            case 0: return EngageComposablesKt.clearCommentDraft(first, second);
            case 1: return EngageComposablesKt.resetCommentState(first, second);
            case 2: return EventPlanningKt.resetMemberSearch(first, second);
            case 3: return DashboardContentScreen.dismissMemberForm(first, second);
            case 4: return DashboardContentScreen.clearSelection(first, second);
            case 5: return DashboardContentScreen.openSectionPicker(first, second);
            case 6: return MainShellContent.selectWeeklyOutlook(first, second);
            default: return StatusViewerKt.clearShareState(first, second);
        }
    }
}
