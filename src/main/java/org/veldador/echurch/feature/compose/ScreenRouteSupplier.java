/*
 * Function0 that wraps one Function0 and, on invoke, passes it to a helper chosen by kind across
 * the compose, directory, engage, forum, home and planner features. Kinds 0 to 14 each name a
 * helper, and any other value falls to PlannerKt.invokeAction, so sixteen targets share one class.
 * The helper's return value is passed back unchanged.
 */
package org.veldador.echurch.feature.compose;

import kotlin.jvm.functions.Function0;
import org.veldador.echurch.feature.directory.DirectoryScreens;
import org.veldador.echurch.feature.forum.RichMessageInputContent;
import org.veldador.echurch.feature.home.ClassMembersCard;
import org.veldador.echurch.feature.home.ModalDrawerContent;
import org.veldador.echurch.feature.planner.PlannerKt;

public final class ScreenRouteSupplier implements Function0 {
    public final int kind;
    /**
     * The wrapped callback is the only payload; kind alone decides which helper receives it.
     */
    public final Function0 action;

    public ScreenRouteSupplier(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Example: kind 9 calls DirectoryScreens.invokeToggleAction, while kind 15 and kind -1
        // both reach the default.
        switch (this.kind) {
            case 0:
                return ComposeScreensKt.invokeRowAction(this.action);
            case 1:
                return ComposeScreensKt.dismissNotice(this.action);
            case 2:
                return DirectoryScreens.floatingCircleAction(this.action);
            case 3:
                return DirectoryScreens.filterPillAction(this.action);
            case 4:
                return DirectoryScreens.smallIconAction(this.action);
            case 5:
                return DirectoryScreens.invokeHighlightsSeeAll(this.action);
            case 6:
                return DirectoryScreens.blogRowAction(this.action);
            case 7:
                return DirectoryScreens.invokeHighlightsAction(this.action);
            case 8:
                return DirectoryScreens.candidateRowAction(this.action);
            case 9:
                return DirectoryScreens.invokeToggleAction(this.action);
            case 10:
                return org.veldador.echurch.feature.engage.EngageScreensKt.invokeEngageAction(this.action);
            case 11:
                return RichMessageInputContent.invokeAction(this.action);
            case 12:
                return ClassMembersCard.invokeViewAll(this.action);
            case 13:
                return ClassMembersCard.invokeShowMore(this.action);
            case 14:
                return ModalDrawerContent.invokeSingle(this.action);
            default:
                return PlannerKt.invokeAction(this.action);
        }
    }
}
