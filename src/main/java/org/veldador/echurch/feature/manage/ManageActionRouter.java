/*
 * Routes one incoming value to one of fourteen functions spread over several feature packages.
 * kind, fixed at construction, selects the branch. Each branch casts first and second to the types
 * its target expects and passes first, second and the incoming value in that order, then returns
 * what the target returns. No check guards the casts, so a wrong type in any slot throws
 * ClassCastException when invoke runs, not when the router is built.
 */
package org.veldador.echurch.feature.manage;

import android.content.Context;

import java.util.List;

import org.veldador.echurch.core.network.ManageOutlookSummaryDto;
import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto;
import org.veldador.echurch.core.network.QuizQuestionDto;
import org.veldador.echurch.core.network.QuizResultDto;
import org.veldador.echurch.core.network.VisitorScheduleListResponse;

// Shared one-argument callback: kind picks the target, first and second are the captured values.
public final class ManageActionRouter implements p7.c_2 {
    public final int kind;
    /**
     * first and second are untyped; the type each must hold is set only by the casts in the branch
     * that kind selects.
     */
    public final Object first;
    public final Object second;

    /**
     * The arguments arrive as first, kind, second, which is not the order in which the fields are
     * declared.
     */
    public ManageActionRouter(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // Any kind outside 0 to 12, including a negative one, falls to the default branch.
        switch (kind) {
            case 0:
                {
                    String text = (String) second;
                    // The list is raw, so its element types are not checked here.
                    List list = (List) value;
                    return OutlookSummaryKt.updateActivities((ManageOutlookSummaryDto) first, text, list);
                }
            case 1:
                {
                    Context context = (Context) second;
                    // Cases 1, 4, 5, 7, 10 and 11 all receive a c0.q_2 as the value and pass it
                    // last, each with different first and second types.
                    c0.q_2 listScope = (c0.q_2) value;
                    return org.veldador.echurch.feature.meetings.MeetingsListKt.meetingItems(
                            (org.veldador.echurch.feature.meetings.MeetingsState) first, context, listScope);
                }
            case 2:
                {
                    org.veldador.echurch.feature.notebook.NotebookItem item =
                            (org.veldador.echurch.feature.notebook.NotebookItem) second;
                    // Cases 2 and 8 both take a w0.F_2 value. Here first is a NotebookState, while
                    // in case 8 it is an androidx.lifecycle.w_2.
                    w0.F_2 effectScope = (w0.F_2) value;
                    return org.veldador.echurch.feature.notebook.NotebookScreenKt.notebookEffect(
                            (org.veldador.echurch.feature.notebook.NotebookState) first, item, effectScope);
                }
            case 3:
                {
                    OrganisationLeaderCandidateDto dto = (OrganisationLeaderCandidateDto) value;
                    // In this branch the value is a candidate DTO, not a scope, and second must be
                    // a w0.Y_2.
                    return org.veldador.echurch.feature.organisations.OrganisationComposables.selectLeader(
                            (org.veldador.echurch.feature.organisations.OrganisationState) first, (w0.Y_2) second, dto);
                }
            case 4:
                {
                    w0.Y_2 state = (w0.Y_2) second;
                    c0.q_2 listScope = (c0.q_2) value;
                    return org.veldador.echurch.feature.planner.PlannerListKt.plannerItems(
                            (org.veldador.echurch.feature.planner.PlannerState) first, state, listScope);
                }
            case 5:
                {
                    c0.q_2 listScope = (c0.q_2) value;
                    return org.veldador.echurch.feature.quiz.QuizResultKt.resultItems((QuizResultDto) first,
                            (org.veldador.echurch.feature.quiz.QuizState) second, listScope);
                }
            case 6:
                {
                    // Unboxing to int means a null value throws NullPointerException here.
                    int intValue = (Integer) value;
                    return org.veldador.echurch.feature.quiz.QuizQuestionKt.selectOption(
                            (org.veldador.echurch.feature.quiz.QuizState) first, (QuizQuestionDto) second, intValue);
                }
            case 7:
                {
                    org.veldador.echurch.feature.status.StatusState status =
                            (org.veldador.echurch.feature.status.StatusState) second;
                    c0.q_2 listScope = (c0.q_2) value;
                    return org.veldador.echurch.feature.status.StatusListKt.statusItems((w0.Y_2) first, status,
                            listScope);
                }
            case 8:
                {
                    w0.Y_2 state = (w0.Y_2) second;
                    w0.F_2 effectScope = (w0.F_2) value;
                    return org.veldador.echurch.feature.status.StatusLifecycleKt.lifecycleEffect(
                            (androidx.lifecycle.w_2) first, state, effectScope);
                }
            case 9:
                {
                    // The Integer stays boxed, so a null value reaches onSelected unchanged,
                    // unlike in case 6.
                    Integer integer = (Integer) value;
                    return org.veldador.echurch.feature.status.StatusSelectionKt.onSelected((A7.g0_2) first,
                            (p7.c_2) second, integer);
                }
            case 10:
                {
                    org.veldador.echurch.feature.visitors.VisitorScheduleState scheduleState =
                            (org.veldador.echurch.feature.visitors.VisitorScheduleState) second;
                    c0.q_2 listScope = (c0.q_2) value;
                    return org.veldador.echurch.feature.visitors.VisitorScheduleKt.scheduleItems(
                            (VisitorScheduleListResponse) first, scheduleState, listScope);
                }
            case 11:
                {
                    c0.q_2 listScope = (c0.q_2) value;
                    return org.veldador.echurch.feature.visitors.VisitorListKt.visitorItems((List) first,
                            (org.veldador.echurch.feature.visitors.VisitorListState) second, listScope);
                }
            case 12:
                {
                    Context context = (Context) second;
                    List list = (List) value;
                    return org.veldador.echurch.feature.welfare.WelfareScreenKt.onItemsLoaded(
                            (org.veldador.echurch.feature.welfare.WelfareState) first, context, list);
                }
            default:
                {
                    // Unboxing a null Boolean here throws NullPointerException.
                    boolean booleanValue = (Boolean) value;
                    return org.veldador.echurch.feature.welfare.WelfareScreenKt.onToggled(
                            (org.veldador.echurch.feature.forum.ForumState) first, (w0.Y_2) second, booleanValue);
                }
        }
    }
}
