/*
 * Stores two object values and two int values. When called with a composer and an int, it feeds
 * them into one of 25 screen or row functions picked by caseIndex and returns that function's
 * result. Twenty-four indexes are matched explicitly, and every other index reaches
 * WelfareListScreen. The two constructors fill the same fields from different argument orders, and
 * the second always selects case 14. The fields are typed Object, so a value of the wrong type is
 * caught only by a ClassCastException when invoke runs.
 */
package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.core.network.WmMessage;

// Shared restart lambda: caseIndex selects which screen composable is re-invoked with the captured arguments.
public final class SwitchLambda implements p7.e_2 {
    /**
     * Set once at construction. Any value outside 0 to 23, such as 24 or -1, makes invoke call
     * WelfareListScreen.
     */
    public final int caseIndex;
    /**
     * Second object argument. Most branches cast it to the target screen's view model. Case 9
     * casts it to P0.t_2, case 14 to p7.a_2, and case 22 to I0.q_2.
     */
    public final Object innerBlock;
    /**
     * First object argument. It is usually cast to p7.a_2, but case 9 expects a String and case 22
     * a WmMessage.
     */
    public final Object invoke;
    /**
     * First int argument. It goes third to every target except OrdersActions, which takes it
     * first.
     */
    public final int invokeSuspend;
    /**
     * Second int argument. Every branch passes it fourth, just before the composer.
     */
    public final int invoke$1;

    /**
     * General constructor, where the last int picks the case. For example, new SwitchLambda(back,
     * vm, 0, 1, 0) later calls ShowAttendanceRegisterScreen(back, vm, 0, 1, composer, n).
     */
    public SwitchLambda(Object obj, Object obj2, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.invoke = obj;
        this.innerBlock = obj2;
        this.invokeSuspend = i;
        this.invoke$1 = i2;
    }

    /**
     * caseIndex is fixed at 14 and the parameters arrive in OrdersActions order. So new
     * SwitchLambda(3, a, b, 7) ends up calling OrdersActions(3, a, b, 7, composer, n). It takes
     * four arguments where the general constructor takes five, so a call cannot reach the wrong
     * one.
     */
    public SwitchLambda(int i, p7.a_2 obj, p7.a_2 obj2, int i2) {
        this.caseIndex = 14;
        this.invokeSuspend = i;
        this.invoke = obj;
        this.innerBlock = obj2;
        this.invoke$1 = i2;
    }

    /**
     * The composer arrives as obj and the int as obj2. obj2 must be an Integer: a null throws
     * NullPointerException on unboxing, and any other type throws ClassCastException, both before
     * the target is called.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No branch falls through. Each one returns its target's result directly.
        switch (this.caseIndex) {
            case 0:
                w0.m_2 composer = (w0.m_2) obj;
                int iIntValue = (Integer) obj2;
                // The same layout (callback, view model, first int, second int) serves cases 1 to
                // 8, 10 to 13, 15 to 21, 23 and the default branch.
                return AttendanceScreenKt.ShowAttendanceRegisterScreen((p7.a_2) this.invoke, (AttendanceViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer, iIntValue);
            case 1:
                w0.m_2 composer2 = (w0.m_2) obj;
                int iIntValue2 = (Integer) obj2;
                return org.veldador.echurch.feature.auth.LoginScreenKt.invokeLoginScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.auth.AuthViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer2, iIntValue2);
            case 2:
                w0.m_2 composer3 = (w0.m_2) obj;
                int iIntValue3 = (Integer) obj2;
                return org.veldador.echurch.feature.engage.EngageScreensKt.SuggestionsScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.engage.SuggestionsViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer3, iIntValue3);
            case 3:
                w0.m_2 composer4 = (w0.m_2) obj;
                int iIntValue4 = (Integer) obj2;
                return org.veldador.echurch.feature.engage.EngageScreensKt.PrayerScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.engage.PrayerViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer4, iIntValue4);
            case 4:
                w0.m_2 composer5 = (w0.m_2) obj;
                int iIntValue5 = (Integer) obj2;
                return org.veldador.echurch.feature.engage.EngageScreensKt.ReadingPlanScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.engage.ReadingPlanViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer5, iIntValue5);
            case 5:
                w0.m_2 composer6 = (w0.m_2) obj;
                int iIntValue6 = (Integer) obj2;
                return org.veldador.echurch.feature.finance.BulkIncomeScreenKt.BulkIncomeScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.finance.PaymentEntryViewModel2) this.innerBlock, this.invokeSuspend, this.invoke$1, composer6, iIntValue6);
            case 6:
                w0.m_2 composer7 = (w0.m_2) obj;
                int iIntValue7 = (Integer) obj2;
                return org.veldador.echurch.feature.finance.ApprovalScreenKt.ApprovalScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.finance.ApprovalViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer7, iIntValue7);
            case 7:
                w0.m_2 composer8 = (w0.m_2) obj;
                int iIntValue8 = (Integer) obj2;
                return org.veldador.echurch.feature.finance.CollectionMakerKt.CollectionMakerScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.finance.FinanceCollectionViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer8, iIntValue8);
            case 8:
                w0.m_2 composer9 = (w0.m_2) obj;
                int iIntValue9 = (Integer) obj2;
                return org.veldador.echurch.feature.forms.FormScreenComposables.FormScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.forms.FormViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer9, iIntValue9);
            case 9:
                w0.m_2 composer10 = (w0.m_2) obj;
                int iIntValue10 = (Integer) obj2;
                // HomeTextItem receives a String and a P0.t_2 in place of a callback and view
                // model.
                return org.veldador.echurch.feature.home.HomeComposables.HomeTextItem((String) this.invoke, (P0.t_2) this.innerBlock, this.invokeSuspend, this.invoke$1, composer10, iIntValue10);
            case 10:
                w0.m_2 composer11 = (w0.m_2) obj;
                int iIntValue11 = (Integer) obj2;
                return org.veldador.echurch.feature.landing.LandingScreenKt.LandingScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.landing.LandingViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer11, iIntValue11);
            case 11:
                w0.m_2 composer12 = (w0.m_2) obj;
                int iIntValue12 = (Integer) obj2;
                return org.veldador.echurch.feature.meetings.MeetingsScreenKt.MeetingsScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.meetings.MeetingsViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer12, iIntValue12);
            case 12:
                w0.m_2 composer13 = (w0.m_2) obj;
                int iIntValue13 = (Integer) obj2;
                return org.veldador.echurch.feature.notebook.NotebookKt.SermonNotesScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.notebook.SermonNotesViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer13, iIntValue13);
            case 13:
                w0.m_2 composer14 = (w0.m_2) obj;
                int iIntValue14 = (Integer) obj2;
                return org.veldador.echurch.feature.orders.OrdersScreenKt.OrdersScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.orders.OrdersViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer14, iIntValue14);
            case 14:
                w0.m_2 composer15 = (w0.m_2) obj;
                int iIntValue15 = (Integer) obj2;
                // This is the only branch that reorders arguments. The first int leads, followed
                // by both callbacks, matching the four-argument constructor.
                return org.veldador.echurch.feature.orders.OrdersScreenKt.OrdersActions(this.invokeSuspend, (p7.a_2) this.invoke, (p7.a_2) this.innerBlock, this.invoke$1, composer15, iIntValue15);
            case 15:
                w0.m_2 composer16 = (w0.m_2) obj;
                int iIntValue16 = (Integer) obj2;
                return org.veldador.echurch.feature.planner.PlannerKt.PlannerScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.planner.PlannerViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer16, iIntValue16);
            case 16:
                w0.m_2 composer17 = (w0.m_2) obj;
                int iIntValue17 = (Integer) obj2;
                return org.veldador.echurch.feature.podcast.PodcastScreenKt.PodcastScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.podcast.PodcastViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer17, iIntValue17);
            case 17:
                w0.m_2 composer18 = (w0.m_2) obj;
                int iIntValue18 = (Integer) obj2;
                return org.veldador.echurch.feature.profile.ProfileContent.ProfileEditScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.profile.ProfileEditViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer18, iIntValue18);
            case 18:
                w0.m_2 composer19 = (w0.m_2) obj;
                int iIntValue19 = (Integer) obj2;
                return org.veldador.echurch.feature.quiz.QuizScreenKt.QuizScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.quiz.QuizViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer19, iIntValue19);
            case 19:
                w0.m_2 composer20 = (w0.m_2) obj;
                int iIntValue20 = (Integer) obj2;
                return org.veldador.echurch.feature.sermonai.SermonAiScreenKt.SermonAiScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.sermonai.SermonAiViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer20, iIntValue20);
            case 20:
                w0.m_2 composer21 = (w0.m_2) obj;
                int iIntValue21 = (Integer) obj2;
                return org.veldador.echurch.feature.status.StatusComposerComponents.StatusScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.status.StatusViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer21, iIntValue21);
            case 21:
                w0.m_2 composer22 = (w0.m_2) obj;
                int iIntValue22 = (Integer) obj2;
                return org.veldador.echurch.feature.visitors.VisitorScheduleScreens.VisitorScheduleScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.visitors.VisitorScheduleViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer22, iIntValue22);
            case 22:
                w0.m_2 composer23 = (w0.m_2) obj;
                int iIntValue23 = (Integer) obj2;
                // MessageRow gets a WmMessage and an I0.q_2 rather than a callback and view model.
                return org.veldador.echurch.feature.webmail.WebmailKt.MessageRow((WmMessage) this.invoke, (I0.q_2) this.innerBlock, this.invokeSuspend, this.invoke$1, composer23, iIntValue23);
            case 23:
                w0.m_2 composer24 = (w0.m_2) obj;
                int iIntValue24 = (Integer) obj2;
                return org.veldador.echurch.feature.webmail.WebmailKt.WebmailScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.webmail.WebmailViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer24, iIntValue24);
            // Reached for every caseIndex not listed, so an index of 30 would cast its fields for
            // WelfareListScreen and call it.
            default:
                w0.m_2 composer25 = (w0.m_2) obj;
                int iIntValue25 = (Integer) obj2;
                return org.veldador.echurch.feature.welfare.WelfareUiKt.WelfareListScreen((p7.a_2) this.invoke, (org.veldador.echurch.feature.welfare.WelfareListViewModel) this.innerBlock, this.invokeSuspend, this.invoke$1, composer25, iIntValue25);
        }
    }
}
