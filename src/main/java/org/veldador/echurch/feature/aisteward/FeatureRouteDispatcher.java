/*
 * Composable lambda that carries only a branch number and a changed mask. When invoked with a
 * Composer and an Integer, it calls one of twenty targets across many features, passing the stored
 * mask and the incoming int. Kinds 0 and 1 reach AiStewardScreenKt's typing bubble and
 * not-configured pane, and kinds 2 to 18 reach other features. Any other kind reaches
 * WelfareUiKt.centerSpinnerUpdate. No other state is kept, so one instance can be called any
 * number of times with the same result path.
 */
package org.veldador.echurch.feature.aisteward;

import org.veldador.echurch.feature.eventplanning.EventPlanningKt;
import org.veldador.echurch.feature.forms.FormScreenComposables;
import org.veldador.echurch.feature.home.HomeTickerKt;
import org.veldador.echurch.feature.live.LiveScreenKt;
import org.veldador.echurch.feature.orders.OrdersScreenKt;
import org.veldador.echurch.feature.profile.ProfileAnalyticsKt;
import org.veldador.echurch.feature.profile.ProfileContent;
import org.veldador.echurch.feature.quiz.QuizScreenKt;
import org.veldador.echurch.feature.sermonai.SermonAiScreenKt;
import org.veldador.echurch.feature.shop.ShopScreenKt;
import org.veldador.echurch.feature.status.StatusViewerKt;
import org.veldador.echurch.feature.visitors.VisitorScheduleScreens;
import org.veldador.echurch.feature.visitors.VisitorsScreenKt;
import org.veldador.echurch.feature.webmail.WebmailKt;
import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi;
import org.veldador.echurch.feature.welfare.WelfareUiKt;

import p7.Function2;
import w0.Composer;

/* Re-invokes the composable selected by kind, passing the stored changed flags. */
public final class FeatureRouteDispatcher implements Function2 {
    /**
     * kind is not range-checked, so 19, -1 or any unlisted value all go to the default branch.
     */
    public final int kind;
    /**
     * changed is fixed at creation and is always passed as the first int to the target, separate
     * from the int given to invoke.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and obj2 to Integer. The target's Object result is
        // returned as it is.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 are the only targets inside this package.
                return AiStewardScreenKt.invokeTypingBubble(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AiStewardScreenKt.invokeNotConfiguredPane(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return EventPlanningKt.invokeCenterSpinner(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return FormScreenComposables.centerSpinner(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return HomeTickerKt.invokeLivePill(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return LiveScreenKt.callLiveBadge(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return OrdersScreenKt.centerSpinner(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ProfileAnalyticsKt.bindDivider(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ProfileContent.invokeProfileContent(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return QuizScreenKt.showCenterSpinner(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return SermonAiScreenKt.renderCenterSpinner(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return SermonAiScreenKt.renderNotConfiguredPane(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ShopScreenKt.centerSpinnerContent(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return StatusViewerKt.showOfflineVideoNotice(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return VisitorScheduleScreens.forbiddenNoteContent(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return VisitorsScreenKt.centerSpinnerEntry(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return VisitorsScreenKt.forbiddenPane(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return WebmailKt.renderCenterSpinner(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return WeeklyOutlookUi.centerSpinnerSlot(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // The default also covers kind 19. A new target needs its own case above this line, or
            // its kind will land here.
            default:
                return WelfareUiKt.centerSpinnerUpdate(this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The parameters run opposite to the field order: the first int is the changed mask and the
     * second is kind. For example, new FeatureRouteDispatcher(m, 0) later calls
     * invokeTypingBubble(m, composer, n).
     */
    public FeatureRouteDispatcher(int i, int i2) {
        this.kind = i2;
        this.changed = i;
    }
}
