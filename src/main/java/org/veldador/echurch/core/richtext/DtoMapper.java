/*
 * Adapts many small helpers to a single one-argument function type. An integer kind chosen at
 * construction decides which helper receives the argument. The helpers are regex-match
 * replacements for markdown, and key or label functions for attendance, Bible class, directory,
 * event planning, finance and form screens. Each call casts its argument to the type that helper
 * takes.
 */
package org.veldador.echurch.core.richtext;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import org.veldador.echurch.core.data.PendingRegister;
import org.veldador.echurch.core.network.ApprovalBatchDto;
import org.veldador.echurch.core.network.AttendanceMemberDto;
import org.veldador.echurch.core.network.AttendancePackGroupDto;
import org.veldador.echurch.core.network.AttendanceSessionDto;
import org.veldador.echurch.core.network.BibleClassDto;
import org.veldador.echurch.core.network.BibleClassMemberDto;
import org.veldador.echurch.core.network.BulkMemberDto;
import org.veldador.echurch.core.network.CollectionBatchDto;
import org.veldador.echurch.core.network.CollectionMemberDto;
import org.veldador.echurch.core.network.ElectionCandidateDto;
import org.veldador.echurch.core.network.FormQuestionDto;
import org.veldador.echurch.core.network.FormSummaryDto;
import org.veldador.echurch.core.network.LeadershipCandidateDto;
import org.veldador.echurch.core.network.PlanningBudgetDto;
import org.veldador.echurch.core.network.PlanningMemberDto;
import org.veldador.echurch.core.network.PlanningTaskDto;
import org.veldador.echurch.core.network.PlanningVolunteerDto;
import org.veldador.echurch.feature.attendance.AttendanceScreenKt;
import org.veldador.echurch.feature.bibleclasses.SeatPickerSheetContent;
import org.veldador.echurch.feature.bibleclasses.BibleClassComposables;
import org.veldador.echurch.feature.bibleclasses.BibleClassesScreenContent;
import org.veldador.echurch.feature.directory.DirectoryScreens;
import org.veldador.echurch.feature.directory.DirectoryScreenContent;
import org.veldador.echurch.feature.eventplanning.MemberPickerMenu;
import org.veldador.echurch.feature.eventplanning.EventPlanningKt;
import org.veldador.echurch.feature.finance.CollectionMakerKt;
import org.veldador.echurch.feature.finance.ApprovalScreenKt;
import org.veldador.echurch.feature.finance.CollectionRepository;
import org.veldador.echurch.feature.finance.BulkEntryContent;
import org.veldador.echurch.feature.forms.FormScreenComposables;

/** One-argument lambda that forwards its argument to the helper chosen by {@code kind}. */
public final class DtoMapper implements Function1 {
    /**
     * Cases 0 to 28 are listed explicitly. Any other value, including negatives or numbers above
     * 28, falls through to the form summary helper.
     */
    public final int kind;

    public DtoMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatch between kind and argument type shows up only at call time, as a
        // ClassCastException from the cast.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 take a regex MatchResult and return the markdown helper's
                // replacement for that match.
                return MarkdownRenderer.emphasisItalic((MatchResult) obj);
            case 1:
                return MarkdownRenderer.underscoreItalic((MatchResult) obj);
            case 2:
                return MarkdownRenderer.strikeReplacement((MatchResult) obj);
            case 3:
                // Kinds 3 to 9 forward attendance sessions, marks, members, pending registers and
                // pack groups. Three kinds, 6, 7 and 9, all take PendingRegister but call
                // different helpers.
                return AttendanceScreenKt.sessionKey((AttendanceSessionDto) obj);
            case 4:
                return AttendanceScreenKt.markLabel((org.veldador.echurch.feature.attendance.AttendanceMark) obj);
            case 5:
                return AttendanceScreenKt.memberKey((AttendanceMemberDto) obj);
            case 6:
                return AttendanceScreenKt.attentionKey((PendingRegister) obj);
            case 7:
                return AttendanceScreenKt.noticeKey((PendingRegister) obj);
            case 8:
                return AttendanceScreenKt.groupKey((AttendancePackGroupDto) obj);
            case 9:
                return AttendanceScreenKt.draftKey((PendingRegister) obj);
            case 10:
                // Kinds 10 to 13 cover Bible class members, classes and leadership candidates.
                // Kinds 10 and 11 take the same member type and return different results.
                return BibleClassComposables.memberKey((BibleClassMemberDto) obj);
            case 11:
                return BibleClassComposables.memberSubtitle((BibleClassMemberDto) obj);
            case 12:
                return BibleClassesScreenContent.classIdOf((BibleClassDto) obj);
            case 13:
                return SeatPickerSheetContent.memberIdOf((LeadershipCandidateDto) obj);
            case 14:
                // Kinds 14 and 15 take a plain String and pass it to the directory callbacks. Kind
                // 16 takes an election candidate.
                return DirectoryScreens.onMemberUuidSelected((String) obj);
            case 15:
                return DirectoryScreens.onMembersQueryChanged((String) obj);
            case 16:
                return DirectoryScreenContent.candidateIdKey((ElectionCandidateDto) obj);
            case 17:
                // Kinds 17 to 20 serve event planning tasks, volunteers, budgets and members.
                return EventPlanningKt.taskItemKey((PlanningTaskDto) obj);
            case 18:
                return EventPlanningKt.volunteerItemKey((PlanningVolunteerDto) obj);
            case 19:
                return EventPlanningKt.budgetItemKey((PlanningBudgetDto) obj);
            case 20:
                return MemberPickerMenu.memberKey((PlanningMemberDto) obj);
            case 21:
                // Kinds 21 to 24 take finance DTOs. Kinds 25 and 26 take a NetworkError and call
                // the two cached handlers of CollectionRepository.
                return BulkEntryContent.memberKey((BulkMemberDto) obj);
            case 22:
                return ApprovalScreenKt.batchKey((ApprovalBatchDto) obj);
            case 23:
                return CollectionMakerKt.batchKey((CollectionBatchDto) obj);
            case 24:
                return CollectionMakerKt.memberKey((CollectionMemberDto) obj);
            case 25:
                return CollectionRepository.metaCachedHandler((org.veldador.echurch.core.network.NetworkError) obj);
            case 26:
                return CollectionRepository.membersCachedHandler((org.veldador.echurch.core.network.NetworkError) obj);
            case 27:
                // Kind 27 takes a String. Kind 28 and the default take form questions and
                // summaries.
                return FormScreenComposables.ignoreText((String) obj);
            case 28:
                return FormScreenComposables.questionKey((FormQuestionDto) obj);
            default:
                return FormScreenComposables.summaryKey((FormSummaryDto) obj);
        }
    }
}
