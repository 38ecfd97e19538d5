/*
 * Turns one stored object and int into a call on one of twenty-five functions spread over the
 * feature packages, so a single class can serve many call sites. A caller builds an instance with
 * the value to show, a forwarded int and a route number. Later, invoke receives a composer and a
 * change value, and the switch casts the stored target to the type that route expects before
 * calling through. All three fields are final, so every call on one instance sees the same route,
 * target and int.
 */
package org.veldador.echurch.feature.bibleclasses;

import org.veldador.echurch.core.network.ActivityDto;
import org.veldador.echurch.core.network.AttendanceReportDto;
import org.veldador.echurch.core.network.CollectionBatchDto;
import org.veldador.echurch.core.network.FormQuestionDto;
import org.veldador.echurch.core.network.FormSubmissionDto;
import org.veldador.echurch.core.network.GivingConfigResponse;
import org.veldador.echurch.core.network.GivingHistoryDto;
import org.veldador.echurch.core.network.GivingRowDto;
import org.veldador.echurch.core.network.GreetingDto;
import org.veldador.echurch.core.network.HymnDto;
import org.veldador.echurch.core.network.OrderMessageDto;
import org.veldador.echurch.core.network.PublicHymnDto;
import org.veldador.echurch.core.network.PublicSermonDto;
import org.veldador.echurch.core.network.QuizResultDto;
import org.veldador.echurch.core.network.ScriptureDto;
import org.veldador.echurch.core.network.TransactionDto;
import org.veldador.echurch.core.network.VerseDto;
import org.veldador.echurch.core.network.VisitorFollowupDto;
import org.veldador.echurch.core.network.WelcomeDto;
import org.veldador.echurch.feature.eventplanning.EventPlanningKt;
import org.veldador.echurch.feature.eventplanning.EventPlanningViewModel;
import org.veldador.echurch.feature.finance.CollectionMakerKt;
import org.veldador.echurch.feature.finance.PaymentEntryViewModel;
import org.veldador.echurch.feature.finance.RecordIncomeScreenKt;
import org.veldador.echurch.feature.forms.FormScreenComposables;
import org.veldador.echurch.feature.give.GiveComponents;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.landing.LandingScreenKt;
import org.veldador.echurch.feature.manage.ManageTickerViewModel;
import org.veldador.echurch.feature.manage.TickerAdminUiKt;
import org.veldador.echurch.feature.orders.OrdersScreenKt;
import org.veldador.echurch.feature.planner.PlannerKt;
import org.veldador.echurch.feature.planner.PlannerViewModel;
import org.veldador.echurch.feature.profile.ProfileAnalyticsKt;
import org.veldador.echurch.feature.profile.ProfileContent;
import org.veldador.echurch.feature.profile.ProfileEditViewModel;
import org.veldador.echurch.feature.quiz.QuizScreenKt;
import org.veldador.echurch.feature.settings.SettingsScreensKt;
import org.veldador.echurch.feature.visitors.VisitorsScreenKt;

// Restarts one of several composables, selected by routeIndex, with its captured target.
public final class ContentRouter implements p7.e_2 {
    /**
     * Selects the branch in invoke: 0 to 23 pick a named case, and every other value, negative
     * ones included, falls to the visitor follow-up row.
     */
    public final int routeIndex;
    /**
     * Held as Object and cast only inside invoke, so its runtime type must match the route; a
     * VerseDto stored with routeIndex 8 fails with a ClassCastException when invoke casts it to
     * ScriptureDto.
     */
    public final Object target;
    /**
     * Forwarded unchanged as the second parameter of every branch; this class never reads or
     * alters it.
     */
    public final int argument;

    /**
     * Parameters arrive as target, argument, routeIndex, which differs from the field order, so
     * callers must pass the route last.
     */
    public ContentRouter(Object target, int argument, int routeIndex) {
        this.routeIndex = routeIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The route is read once per call, and each branch returns the callee's result directly,
        // so the caller gets whatever that function produces.
        int i = this.routeIndex;
        w0.m_2 composer = (w0.m_2) composerArg;
        // Unboxing the change value throws a NullPointerException if it is null; composerArg is
        // also cast without any check.
        int intValue = (Integer) changedArg;
        switch (i) {
            case 0:
                return BibleClassComposables.l((AttendanceReportDto) this.target, this.argument, composer, intValue);
            // Routes 1, 3, 15, 17 and 20 take a view model as target; the others take a network
            // DTO, except route 23.
            case 1:
                return EventPlanningKt.recomposeBudget((EventPlanningViewModel) this.target, this.argument, composer, intValue);
            case 2:
                return CollectionMakerKt.batchRow((CollectionBatchDto) this.target, this.argument, composer, intValue);
            case 3:
                return RecordIncomeScreenKt.recomposeForm((PaymentEntryViewModel) this.target, this.argument, composer, intValue);
            case 4:
                return FormScreenComposables.submissionCard((FormSubmissionDto) this.target, this.argument, composer, intValue);
            case 5:
                return FormScreenComposables.sectionHeading((FormQuestionDto) this.target, this.argument, composer, intValue);
            case 6:
                return GiveComponents.historyRowContent((TransactionDto) this.target, this.argument, composer, intValue);
            case 7:
                return GiveComponents.howToGiveCardContent((GivingConfigResponse) this.target, this.argument, composer, intValue);
            case 8:
                return HomeComposables.scriptureCard((ScriptureDto) this.target, this.argument, composer, intValue);
            case 9:
                return HomeComposables.greetingCard((GreetingDto) this.target, this.argument, composer, intValue);
            case 10:
                return HomeComposables.hymnCard((HymnDto) this.target, this.argument, composer, intValue);
            case 11:
                return LandingScreenKt.welcomeSection((WelcomeDto) this.target, this.argument, composer, intValue);
            // Worked example: new ContentRouter(verse, 3, 12) reaches this case and calls
            // LandingScreenKt.verseCard(verse, 3, composer, changed).
            case 12:
                return LandingScreenKt.verseCard((VerseDto) this.target, this.argument, composer, intValue);
            case 13:
                return LandingScreenKt.sermonRow((PublicSermonDto) this.target, this.argument, composer, intValue);
            case 14:
                return LandingScreenKt.hymnCard((PublicHymnDto) this.target, this.argument, composer, intValue);
            case 15:
                return TickerAdminUiKt.invokeTickerEditor((ManageTickerViewModel) this.target, this.argument, composer, intValue);
            case 16:
                return OrdersScreenKt.messageBubble((OrderMessageDto) this.target, this.argument, composer, intValue);
            case 17:
                return PlannerKt.invokeEditorOverlay((PlannerViewModel) this.target, this.argument, composer, intValue);
            case 18:
                return ProfileAnalyticsKt.bindGivingHistoryCard((GivingHistoryDto) this.target, this.argument, composer, intValue);
            case 19:
                return ProfileAnalyticsKt.bindGivingRow((GivingRowDto) this.target, this.argument, composer, intValue);
            case 20:
                return ProfileContent.editForm((ProfileEditViewModel) this.target, this.argument, composer, intValue);
            case 21:
                return ProfileContent.activityRow((ActivityDto) this.target, this.argument, composer, intValue);
            case 22:
                return QuizScreenKt.showScoreHeader((QuizResultDto) this.target, this.argument, composer, intValue);
            case 23:
                // This is the one route whose target is a p7.f_2 value rather than a network DTO
                // or view model.
                return SettingsScreensKt.cardEntry((p7.f_2) this.target, this.argument, composer, intValue);
            // Receives every routeIndex outside 0 to 23, for example 24 or -1, and then requires
            // the target to be a VisitorFollowupDto.
            default:
                return VisitorsScreenKt.followupRow((VisitorFollowupDto) this.target, this.argument, composer, intValue);
        }
    }

}
