/*
 * Packs thirty different two-argument callbacks into one class, spanning the attendance, Bible
 * class, chat, engage, event planning, finance, forms, forum, landing, manage, notebook and orders
 * screens. The constructor stores two untyped payloads together with a changed value and a
 * selector. invoke casts the payloads to the types that the selected function expects and passes
 * them first, then changed, then its own two arguments. A payload that does not match its kind
 * therefore fails only when invoke runs, as a ClassCastException, never at construction.
 */
package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.core.data.PendingRegister;
import org.veldador.echurch.core.network.AttendancePackGroupDto;
import org.veldador.echurch.core.network.ChurchDto;
import org.veldador.echurch.core.network.CollectionMemberDto;
import org.veldador.echurch.core.network.ConversationDto;
import org.veldador.echurch.core.network.DevotionalDayDto;
import org.veldador.echurch.core.network.EventPlanningDto;
import org.veldador.echurch.core.network.FormDetailDto;
import org.veldador.echurch.core.network.FormSummaryDto;
import org.veldador.echurch.core.network.ForumMetaDto;
import org.veldador.echurch.core.network.GivingReportDto;
import org.veldador.echurch.core.network.ManagerAreaDto;
import org.veldador.echurch.core.network.NoteDto;
import org.veldador.echurch.core.network.PastorDto;
import org.veldador.echurch.core.network.PillarDto;
import org.veldador.echurch.core.network.PlanningBudgetDto;
import org.veldador.echurch.core.network.PlanningTaskDto;
import org.veldador.echurch.core.network.PlanningVolunteerDto;
import org.veldador.echurch.core.network.PublicDevotionalDto;
import org.veldador.echurch.core.network.PublicEventDto;
import org.veldador.echurch.core.network.PublicPostDto;
import org.veldador.echurch.core.network.ApprovalBatchDto;
import org.veldador.echurch.feature.bibleclasses.BibleClassComposables;
import org.veldador.echurch.feature.chat.ChatComponentsKt;
import org.veldador.echurch.feature.engage.EngageScreensKt;
import org.veldador.echurch.feature.eventplanning.EventPlanningKt;
import org.veldador.echurch.feature.eventplanning.EventPlanningViewModel;
import org.veldador.echurch.feature.finance.ApprovalScreenKt;
import org.veldador.echurch.feature.finance.ApprovalViewModel;
import org.veldador.echurch.feature.finance.CollectionMakerKt;
import org.veldador.echurch.feature.finance.FinanceCollectionViewModel;
import org.veldador.echurch.feature.forms.FormScreenComposables;
import org.veldador.echurch.feature.forms.FormViewModel;
import org.veldador.echurch.feature.forum.ForumComposablesKt;
import org.veldador.echurch.feature.forum.ForumViewModel;
import org.veldador.echurch.feature.landing.LandingScreenKt;
import org.veldador.echurch.feature.manage.ManageComposables;
import org.veldador.echurch.feature.manage.ManagerComponents;
import org.veldador.echurch.feature.manage.ManagerViewModel;
import org.veldador.echurch.feature.manage.ManagersUiState;
import org.veldador.echurch.feature.manage.ManageTickerViewModel;
import org.veldador.echurch.feature.manage.TickerAdminUiKt;
import org.veldador.echurch.feature.notebook.NotebookKt;
import org.veldador.echurch.feature.notebook.NotebookViewModel;
import org.veldador.echurch.feature.orders.OrdersScreenKt;
import org.veldador.echurch.feature.orders.OrdersViewModel;

/** Shared composable lambda; {@code kind} selects which two-argument composable is called. */
public final class DelegatingLambda implements p7.e_2 {
    /**
     * Values 0 to 28 each name a case, and every other value, negatives included, runs
     * OrdersScreenKt.ordersTopBar.
     */
    public final int kind;
    /**
     * Cast per kind, so the object stored here must fit the kind chosen: some kinds expect a view
     * model in this slot, others a DTO, a String or a function.
     */
    public final Object first;
    public final Object second;
    /**
     * Forwarded unchanged as the third argument of every target.
     */
    public final int changed;

    /**
     * Parameters come in the order (changed, kind, first, second), unlike the field order. For
     * example, new DelegatingLambda(5, 9, plan, vm) later calls EventPlanningKt.BoardContent(plan,
     * vm, 5, ...).
     */
    public DelegatingLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second invoke argument is cast to Integer, not Number, so a Long throws
        // ClassCastException and null throws NullPointerException.
        switch (i) {
            case 0:
                // Kinds 0 and 1 are attendance targets: kind 0 takes a held register with its view
                // model, and kind 1 takes a pack group with a p7.a_2.
                return AttendanceScreenKt.ShowHeldRowCard((PendingRegister) this.first, (AttendanceViewModel) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return AttendanceScreenKt.ShowGroupCard((AttendancePackGroupDto) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 2:
                // Kind 2 takes a String then a p7.e_2, while kind 3 takes a giving report then a
                // String.
                return BibleClassComposables.classSection((String) this.first, (p7.e_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 3:
                return BibleClassComposables.givingReport((GivingReportDto) this.first, (String) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 4:
                return ChatComponentsKt.restartConversationRow((ConversationDto) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 5:
                return EngageScreensKt.devotionalDayRow((DevotionalDayDto) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 6:
                // Kinds 6 to 10 all take the EventPlanningViewModel second. The first payload is
                // the row's DTO for 6 to 8, the whole plan for 9, and a String for 10.
                return EventPlanningKt.TaskRow((PlanningTaskDto) this.first, (EventPlanningViewModel) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 7:
                return EventPlanningKt.BudgetRow((PlanningBudgetDto) this.first, (EventPlanningViewModel) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 8:
                return EventPlanningKt.VolunteerRow((PlanningVolunteerDto) this.first, (EventPlanningViewModel) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 9:
                return EventPlanningKt.BoardContent((EventPlanningDto) this.first, (EventPlanningViewModel) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 10:
                return EventPlanningKt.ActionErrorBanner((String) this.first, (EventPlanningViewModel) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 11:
                // From here on the view model often comes first: kinds 11, 12, 13, 14, 16, 23, 24,
                // 26, 28 and the default put it in first, with the item or callback second, while
                // the other kinds put the DTO first.
                return ApprovalScreenKt.renderApprovalRow((ApprovalViewModel) this.first, (ApprovalBatchDto) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 12:
                return CollectionMakerKt.memberAmountCardContent((FinanceCollectionViewModel) this.first, (CollectionMemberDto) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 13:
                return FormScreenComposables.topBar((FormViewModel) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 14:
                return FormScreenComposables.formBody((FormViewModel) this.first, (FormDetailDto) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 15:
                return FormScreenComposables.formCard((FormSummaryDto) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 16:
                return ForumComposablesKt.audiencePickerUpdate((ForumViewModel) this.first, (ForumMetaDto) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 17:
                // Kinds 17 to 22 are landing targets. Kind 19 pairs a pastor with a String and
                // kind 21 pairs a pillar with an I0.q_2, while the rest take a p7.a_2 second.
                return LandingScreenKt.eventRow((PublicEventDto) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 18:
                return LandingScreenKt.devotionalRow((PublicDevotionalDto) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 19:
                return LandingScreenKt.pastorCard((PastorDto) this.first, (String) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 20:
                return LandingScreenKt.topIdentityBar((ChurchDto) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 21:
                return LandingScreenKt.pillarCard((PillarDto) this.first, (I0.q_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 22:
                return LandingScreenKt.postRow((PublicPostDto) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 23:
                return ManagerComponents.showAreaCard((ManagerViewModel) this.first, (ManagerAreaDto) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 24:
                return ManagerComponents.showManagerListContent((ManagerViewModel) this.first, (ManagersUiState) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 25:
                // The only kind whose two payloads are both functions: a p7.a_2 first, then a
                // p7.e_2.
                return ManageComposables.rowCardComposable((p7.a_2) this.first, (p7.e_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 26:
                return TickerAdminUiKt.invokeTickerList((ManageTickerViewModel) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 27:
                return NotebookKt.noteRow((NoteDto) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 28:
                return NotebookKt.notebookScreen((NotebookViewModel) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            default:
                return OrdersScreenKt.ordersTopBar((OrdersViewModel) this.first, (p7.a_2) this.second, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
