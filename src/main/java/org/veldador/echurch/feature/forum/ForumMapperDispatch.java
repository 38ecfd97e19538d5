package org.veldador.echurch.feature.forum;

import org.veldador.echurch.core.network.ForumMemberDto;
import org.veldador.echurch.core.network.ManageTickerDto;
import org.veldador.echurch.core.network.ManagerAreaDto;
import org.veldador.echurch.core.network.ManagerCandidateDto;
import org.veldador.echurch.core.network.ManagerDto;
import org.veldador.echurch.core.network.NetworkStatus;
import org.veldador.echurch.core.network.NoteDto;
import org.veldador.echurch.core.network.OrderSummaryDto;
import org.veldador.echurch.core.network.OrganisationCandidateDto;
import org.veldador.echurch.core.network.OrganisationDto;
import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto;
import org.veldador.echurch.core.network.OrganisationMemberDto;
import org.veldador.echurch.core.network.OrganisationSkippedDto;
import org.veldador.echurch.core.network.PlannerTaskDto;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.manage.ManageScreenContent3;
import org.veldador.echurch.feature.manage.ManagerComponents;
import org.veldador.echurch.feature.notebook.NotebookKt;
import org.veldador.echurch.feature.notebook.NotebookViewModel;
import org.veldador.echurch.feature.notebook.RichNoteEditorKt;
import org.veldador.echurch.feature.notebook.RichTextEditor;
import org.veldador.echurch.feature.notebook.VoiceNoteScanner;
import org.veldador.echurch.feature.orders.OrdersScreenKt;
import org.veldador.echurch.feature.organisations.AddMembersSheetContent;
import org.veldador.echurch.feature.organisations.OrganisationComposables;
import org.veldador.echurch.feature.organisations.OrganisationScreenContent;
import org.veldador.echurch.feature.organisations.OrganisationsViewModel;
import org.veldador.echurch.feature.organisations.SeatPickerSheet;
import org.veldador.echurch.feature.planner.PlannerContent;
import org.veldador.echurch.feature.planner.alarm.AlarmStore;

/**
 * One-argument callback shared across features: kind picks which static function receives the cast
 * argument, and that function's result is returned unchanged. Cases 0 and 1 go to the forum, 2 to
 * 7 to home, 8 to 11 to manage, 12 to 19 to notebook, 20 to orders, 21 to 27 to organisations, 28
 * to planner, and any other kind to AlarmStore.jsonConfig.
 */
public final class ForumMapperDispatch implements p7.c_2 {
    /**
     * Fixed for the object's life; callers must pair it with the argument type its case casts to,
     * or the cast throws ClassCastException.
     */
    public final int kind;

    public ForumMapperDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null p1 passes every cast below, so null handling is left to each callee.
        switch (kind) {
            // The forum's own cases: a String key here and, next, a ForumMemberDto key for the
            // recipient sheet.
            case 0: return ForumStateKt.textKey((String) p1);
            case 1: return RecipientSheetContent.memberKey((ForumMemberDto) p1);
            // Cases 2 to 7 all call HomeComposables, each with a different argument type: Boolean,
            // String, NetworkStatus, String, R0.e_2 and Integer.
            case 2: return HomeComposables.homeToggleItem((Boolean) p1);
            case 3: return HomeComposables.invokeClassLeadershipCard((String) p1);
            case 4: return HomeComposables.communicationScreen((NetworkStatus) p1);
            case 5: return HomeComposables.momentCardLabel((String) p1);
            case 6: return HomeComposables.momentCardItem((R0.e_2) p1);
            case 7: return HomeComposables.homeEntry((Integer) p1);
            // Cases 8 to 10 call ManagerComponents with area, manager and candidate DTOs; 11 calls
            // ManageScreenContent3 with a ticker DTO.
            case 8: return ManagerComponents.areaKey((ManagerAreaDto) p1);
            case 9: return ManagerComponents.managerKey((ManagerDto) p1);
            case 10: return ManagerComponents.candidateKey((ManagerCandidateDto) p1);
            case 11: return ManageScreenContent3.tickerKey((ManageTickerDto) p1);
            // Cases 12 to 15 split between VoiceNoteScanner, NotebookKt and NotebookViewModel,
            // each with its own argument type.
            case 12: return VoiceNoteScanner.matchToName((x7.h_2) p1);
            case 13: return VoiceNoteScanner.isNonEmpty((String) p1);
            case 14: return NotebookKt.noteKey((NoteDto) p1);
            case 15: return NotebookViewModel.plainLineToHtml((String) p1);
            // Cases 16 to 18 take the same Integer type but call three different RichTextEditor
            // functions, so the same number gives a different result depending on kind.
            case 16: return RichTextEditor.textColorSpan((Integer) p1);
            case 17: return RichTextEditor.backgroundSpan((Integer) p1);
            case 18: return RichTextEditor.foregroundSpan((Integer) p1);
            case 19: return RichNoteEditorKt.ignore((Boolean) p1);
            case 20: return OrdersScreenKt.orderKey((OrderSummaryDto) p1);
            // Cases 21 to 27 cover organisation screens.
            case 21: return OrganisationComposables.memberId((OrganisationMemberDto) p1);
            case 22: return OrganisationComposables.ignoreText((String) p1);
            // Cases 23 and 24 both cast to OrganisationCandidateDto but call memberKey and
            // candidateKey, so mixing up the two kinds still casts cleanly yet returns a different
            // key.
            case 23: return AddMembersSheetContent.memberKey((OrganisationCandidateDto) p1);
            case 24: return AddMembersSheetContent.candidateKey((OrganisationCandidateDto) p1);
            case 25: return OrganisationScreenContent.organisationKey((OrganisationDto) p1);
            case 26: return SeatPickerSheet.memberIdKey((OrganisationLeaderCandidateDto) p1);
            case 27: return OrganisationsViewModel.skippedNoticeText((OrganisationSkippedDto) p1);
            case 28: return PlannerContent.taskKey((PlannerTaskDto) p1);
            // Any unlisted kind, such as 29 or -1, reaches AlarmStore.jsonConfig and casts its
            // argument to O7.h_2.
            default: return AlarmStore.jsonConfig((O7.h_2) p1);
        }
    }
}
