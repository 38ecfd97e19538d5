/*
 * Runs one of 28 argument-free static calls, chosen by the id given at construction, and returns
 * its result. This lets one Function0 class stand in for many parameterless callbacks and state
 * factories across the app. Ids 0 to 26 have their own case, and any other id falls to
 * RootDestination.createLoginState.
 */
package org.veldador.echurch.feature.home;

import kotlin.jvm.functions.Function0;

import org.veldador.echurch.feature.shop.ShopScreenKt;

public final class HomeScreenAction implements Function0 {
    /**
     * Fixed at construction; no other values are captured, so two instances with the same id make
     * the same call.
     */
    public final int id;

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                // Ids 0 to 3 call into the home feature; the remaining cases call functions of
                // other screens.
                return HomeComposables.dashboardContent();
            case 1:
                return HomeComposables.invokeDashboardContent();
            case 2:
                return HomeComposables.momentCardHeader();
            case 3:
                return HomeTickerKt.invokeEmptyAction();
            case 4:
                return org.veldador.echurch.feature.live.LiveScreenKt.createBooleanState();
            case 5:
                return org.veldador.echurch.feature.live.LiveScreenKt.createNullableState();
            case 6:
                return org.veldador.echurch.feature.orders.OrdersScreenKt.emptyAction();
            case 7:
                return org.veldador.echurch.feature.organisations.OrganisationComposables.newSeatState();
            case 8:
                return org.veldador.echurch.feature.organisations.OrganisationComposables.newSeatPickerQuery();
            case 9:
                return org.veldador.echurch.feature.planner.PlannerKt.noOpTaskDetail();
            case 10:
                return org.veldador.echurch.feature.planner.PlannerKt.noOp();
            case 11:
                return org.veldador.echurch.feature.sermonai.SermonAiScreenKt.emptyAction();
            case 12:
                // Ids 12 to 18 are the seven MainShellKt entries. Each invoke calls the factory
                // again rather than reusing an earlier result.
                return org.veldador.echurch.feature.shell.MainShellKt.createHomeTabState();
            case 13:
                return org.veldador.echurch.feature.shell.MainShellKt.createCounterState();
            case 14:
                return org.veldador.echurch.feature.shell.MainShellKt.createEmptyStringState();
            case 15:
                return org.veldador.echurch.feature.shell.MainShellKt.createFlagState();
            case 16:
                return org.veldador.echurch.feature.shell.MainShellKt.createUnsetFlag();
            case 17:
                return org.veldador.echurch.feature.shell.MainShellKt.createNullableState();
            case 18:
                return org.veldador.echurch.feature.shell.MainShellKt.createDismissedFlag();
            case 19:
                return ShopScreenKt.unitResult();
            case 20:
                return ShopScreenKt.noopDetailAction();
            case 21:
                return org.veldador.echurch.feature.status.EmojiCatalogue.buildCatalogue();
            case 22:
                return org.veldador.echurch.feature.status.StatusViewerKt.doNothing();
            case 23:
                return org.veldador.echurch.feature.visitors.VisitorScheduleScreens.emptyAction();
            case 24:
                return org.veldador.echurch.feature.visitors.VisitorsScreenKt.emptyAction();
            case 25:
                return org.veldador.echurch.feature.visitors.VisitorsScreenKt.emptyUnitAction();
            case 26:
                return org.veldador.echurch.feature.welfare.WelfareUiKt.noOpAction();
            // A negative id, or one above 26, also lands here, so an out-of-range id silently
            // yields the login state call.
            default:
                return org.veldador.echurch.navigation.RootDestination.createLoginState();
        }
    }

    /**
     * No range check is done; the id only matters when invoke runs.
     */
    public HomeScreenAction(int id) {
        this.id = id;
    }
}
