/*
 * Routes a two-argument invoke to one of nineteen screen functions, picked by the integer $case
 * fixed at construction. The constructor stores the case, two payload objects and a changed value.
 * invoke casts its first argument to w0.m_2 and unboxes its second as an Integer. It then casts
 * both payloads to the types the chosen function declares and passes $changed, composer and flags
 * through untouched. Whatever that function returns is returned as is, and a case paired with
 * payloads of the wrong types fails only when invoke runs, with a ClassCastException.
 */
package org.veldador.echurch.feature.orders;

import java.util.List;

import org.veldador.echurch.core.network.OrderSummaryDto;
import org.veldador.echurch.core.network.OrganisationDetailDto;
import org.veldador.echurch.core.network.QuizSummaryDto;
import org.veldador.echurch.core.network.VisitorItemDto;
import org.veldador.echurch.core.network.VisitorScheduleDto;
import org.veldador.echurch.core.network.WeeklyOutlookActivityDto;
import org.veldador.echurch.core.network.WeeklyOutlookDetailDto;
import org.veldador.echurch.core.network.WeeklyOutlookNoticeDto;
import org.veldador.echurch.core.network.WeeklyOutlookServiceDto;
import org.veldador.echurch.core.network.WeeklyOutlookSummaryDto;
import org.veldador.echurch.core.network.WelfareItemDto;
import org.veldador.echurch.core.network.WmSummary;
import org.veldador.echurch.feature.organisations.OrganisationComposables;
import org.veldador.echurch.feature.organisations.OrganisationsViewModel;
import org.veldador.echurch.feature.sermonai.SermonAiScreenKt;
import org.veldador.echurch.feature.sermonai.SermonAiViewModel;
import org.veldador.echurch.feature.visitors.VisitorScheduleScreens;
import org.veldador.echurch.feature.visitors.VisitorScheduleViewModel;
import org.veldador.echurch.feature.visitors.VisitorsScreenKt;
import org.veldador.echurch.feature.webmail.WebmailKt;
import org.veldador.echurch.feature.webmail.WebmailViewModel;

// One class serves several composable restart lambdas; $case selects which one is called.
public final class SwitchActionAdapter implements p7.e_2 {
    /**
     * Values 0 to 17 each name one target; any other value, negative or larger, falls through to
     * the default branch and AppGraph.
     */
    public final int $case;
    /**
     * First payload, whose required type depends on $case: a DTO or WmSummary for cases 0, 2, 7,
     * 8, 11 and 13 to 16, a List for case 5, an AuthSession for the default, and a view model for
     * the rest.
     */
    public final Object $first;
    /**
     * Second payload: a p7.a_2 for cases 0, 2 to 4, 7 to 9, 11, 12, 16, 17 and the default, a
     * p7.c_2 for case 5, a String for cases 13 to 15, and a detail or schedule DTO for cases 1, 6
     * and 10.
     */
    public final Object $second;
    /**
     * Forwarded unchanged as the third argument of every target; unlike flags, which arrives with
     * each invoke, it is fixed when the adapter is built.
     */
    public final int $changed;

    /**
     * Parameter order differs from field order: changed comes first and the case second. For
     * example, new SwitchActionAdapter(0, 7, visitor, onClick) stores $case 7 and $changed 0, and
     * a later invoke calls VisitorCard.
     */
    public SwitchActionAdapter(int changed, int caseIndex, Object first, Object second) {
        $case = caseIndex;
        $first = first;
        $second = second;
        $changed = changed;
    }

    /**
     * flagsArg is cast straight to Integer and unboxed, so a null second argument throws
     * NullPointerException and a non-Integer one throws ClassCastException, both before any case
     * is reached.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int caseIndex = $case;
        w0.m_2 composer = (w0.m_2) composerArg;
        int flags = (Integer) flagsArg;
        switch (caseIndex) {
            case 0:
                return OrdersScreenKt.OrderCard((OrderSummaryDto) $first, (p7.a_2) $second, $changed, composer, flags);
            case 1:
                return OrganisationComposables.OrganisationDetailContent((OrganisationsViewModel) $first,
                        (OrganisationDetailDto) $second, $changed, composer, flags);
            case 2:
                return org.veldador.echurch.feature.quiz.QuizScreenKt.ShowQuizCard((QuizSummaryDto) $first,
                        (p7.a_2) $second, $changed, composer, flags);
            case 3:
                return org.veldador.echurch.feature.quiz.QuizScreenKt.ShowQuizTopBar(
                        (org.veldador.echurch.feature.quiz.QuizViewModel) $first, (p7.a_2) $second, $changed,
                        composer, flags);
            case 4:
                return SermonAiScreenKt.ShowSermonAiTopBar((SermonAiViewModel) $first, (p7.a_2) $second, $changed,
                        composer, flags);
            case 5:
                return org.veldador.echurch.feature.settings.SettingsScreensKt.OptionList((List) $first,
                        (p7.c_2) $second, $changed, composer, flags);
            case 6:
                return VisitorScheduleScreens.ScheduleCard((VisitorScheduleViewModel) $first,
                        (VisitorScheduleDto) $second, $changed, composer, flags);
            case 7:
                return VisitorsScreenKt.VisitorCard((VisitorItemDto) $first, (p7.a_2) $second, $changed, composer,
                        flags);
            case 8:
                return WebmailKt.WebmailSummaryRow((WmSummary) $first, (p7.a_2) $second, $changed, composer, flags);
            case 9:
                return WebmailKt.WebmailTopBar((WebmailViewModel) $first, (p7.a_2) $second, $changed, composer,
                        flags);
            case 10:
                return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.WeeklyOutlookDetailPane(
                        (org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookViewModel) $first,
                        (WeeklyOutlookDetailDto) $second, $changed, composer, flags);
            case 11:
                return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.WeekCard(
                        (WeeklyOutlookSummaryDto) $first, (p7.a_2) $second, $changed, composer, flags);
            case 12:
                return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.WeeklyOutlookTopBar(
                        (org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookViewModel) $first,
                        (p7.a_2) $second, $changed, composer, flags);
            case 13:
                // Cases 13 to 15 take a String as the second payload rather than a callback, and
                // pass it on in the same argument position as the callback in the other cases.
                return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.NoticeCard(
                        (WeeklyOutlookNoticeDto) $first, (String) $second, $changed, composer, flags);
            case 14:
                return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.ServiceCard(
                        (WeeklyOutlookServiceDto) $first, (String) $second, $changed, composer, flags);
            case 15:
                return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.ActivityRow(
                        (WeeklyOutlookActivityDto) $first, (String) $second, $changed, composer, flags);
            case 16:
                return org.veldador.echurch.feature.welfare.WelfareUiKt.WelfareCard((WelfareItemDto) $first,
                        (p7.a_2) $second, $changed, composer, flags);
            case 17:
                return org.veldador.echurch.feature.welfare.WelfareUiKt.WelfareTopBar(
                        (org.veldador.echurch.feature.welfare.WelfareViewModel) $first, (p7.a_2) $second, $changed,
                        composer, flags);
            // Reached for every $case outside 0 to 17, so an index past the table still calls
            // AppGraph and then depends on $first being an AuthSession.
            default:
                return org.veldador.echurch.navigation.NavHostKt.AppGraph(
                        (org.veldador.echurch.core.auth.AuthSession) $first, (p7.a_2) $second, $changed, composer,
                        flags);
        }
    }
}
