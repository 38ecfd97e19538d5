/*
 * Defers one of thirty static calls to handlers across the app's screens and returns whatever that
 * handler returns. kind picks the call, and the handler receives the two captured objects, first
 * and second. Both objects are stored as Object, so their types are only checked when invoke casts
 * them. A kind paired with the wrong objects therefore fails with ClassCastException when invoked,
 * not at construction. Kinds 0 to 28 have their own case, and every other value falls to
 * WelfareUiKt.removeAttachment.
 */
package org.veldador.echurch.feature.home;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.veldador.echurch.core.network.ClassMateDto;
import org.veldador.echurch.core.network.DevotionalDayDto;
import org.veldador.echurch.core.network.MemberDto;
import org.veldador.echurch.core.network.NotificationProgress;
import org.veldador.echurch.core.network.PublicDevotionalDto;
import org.veldador.echurch.core.network.PublicEventDto;
import org.veldador.echurch.core.network.PublicPostDto;
import org.veldador.echurch.core.network.RecentVideoDto;
import org.veldador.echurch.core.network.SermonAiResultDto;
import org.veldador.echurch.core.network.ShopCategoryDto;
import org.veldador.echurch.core.network.StatusDurationDto;
import org.veldador.echurch.core.network.TickerPriorityDto;
import org.veldador.echurch.feature.landing.EventListSection;
import org.veldador.echurch.feature.manage.ManageTickerViewModel;
import org.veldador.echurch.feature.manage.PriorityChipList;
import org.veldador.echurch.feature.planner.alarm.AlarmActivity;
import org.veldador.echurch.feature.shell.MainShellContent;
import org.veldador.echurch.feature.shell.MainShellKt;
import org.veldador.echurch.feature.shop.ShopScreenKt;

public final class HomeDataLambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 28 each map to one case, and any other value maps to
     * removeAttachment.
     */
    public final int kind;
    /**
     * Meaning depends on kind. For kinds 3 to 5, first holds the DTO and second holds the w0.Y_2
     * value. For kind 1, the DTO sits in second and the Function1 sits in first.
     */
    public final Object first;
    public final Object second;

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0, 1, 2, 6, 8, 10 and 23 all read a Function1 from first and the picked
                // item from second. Kind 1 hands the two to its target in the reverse order.
                return HomeComposables.selectDevotionalDay((Function1) first, (DevotionalDayDto) second);
            case 1:
                return ClassMateList.onMemberClicked((ClassMateDto) second, (Function1) first);
            case 2:
                return NotificationItemContent.openNotification((Function1) first, (NotificationProgress) second);
            case 3:
                return EventListSection.showEvent((PublicEventDto) first, (w0.Y_2) second);
            case 4:
                return org.veldador.echurch.feature.landing.PostListSection.showPost((PublicPostDto) first, (w0.Y_2) second);
            case 5:
                return org.veldador.echurch.feature.landing.DevotionalListSection.showDevotional((PublicDevotionalDto) first, (w0.Y_2) second);
            case 6:
                return org.veldador.echurch.feature.live.RecentVideosSection.selectVideo((Function1) first, (RecentVideoDto) second);
            case 7:
                return PriorityChipList.selectPriority((ManageTickerViewModel) first, (TickerPriorityDto) second);
            case 8:
                // second must be a boxed Integer here; a null passes the cast and reaches
                // onSwatchSelected as null.
                return org.veldador.echurch.feature.notebook.RichTextToolbarKt.onSwatchSelected((Function1) first, (Integer) second);
            case 9:
                // Kinds 9, 14, 15, 22, 24, 25, 26 and 28 share one shape: a view model in first
                // and a Function0 back action in second.
                return org.veldador.echurch.feature.orders.OrdersScreenKt.goBack((org.veldador.echurch.feature.orders.OrdersViewModel) first, (Function0) second);
            case 10:
                return org.veldador.echurch.feature.organisations.OrganisationComposables.notifySeatSelected((Function1) first, (org.veldador.echurch.feature.organisations.OfficeRole) second);
            case 11:
                return org.veldador.echurch.feature.planner.TaskEditorContent.openDueDatePicker((Context) first, (org.veldador.echurch.feature.planner.PlannerViewModel) second);
            case 12:
                return org.veldador.echurch.feature.planner.alarm.AlarmRingContent.dismissAlarm((AlarmActivity) first, (String) second);
            case 13:
                return org.veldador.echurch.feature.profile.MemberPickerList.onMemberSelected((org.veldador.echurch.feature.profile.ProfileEditViewModel) first, (MemberDto) second);
            case 14:
                return org.veldador.echurch.feature.quiz.QuizScreenKt.goBack((org.veldador.echurch.feature.quiz.QuizViewModel) first, (Function0) second);
            case 15:
                return org.veldador.echurch.feature.sermonai.SermonAiScreenKt.onTopBarBack((org.veldador.echurch.feature.sermonai.SermonAiViewModel) first, (Function0) second);
            case 16:
                // Uses the same view model type as kind 15, but second must be a SermonAiResultDto
                // rather than a Function0.
                return org.veldador.echurch.feature.sermonai.SermonAiScreenKt.onSaveToNotes((org.veldador.echurch.feature.sermonai.SermonAiViewModel) first, (SermonAiResultDto) second);
            case 17:
                // Kind 17 carries its Context in second, whereas kind 11 carries its Context in
                // first.
                return org.veldador.echurch.feature.settings.SettingsRows.openNotificationSettings((b0.y_2) first, (Context) second);
            case 18:
                return MainShellKt.acknowledgeUpdatePrompt((PendingUpdate) first, (w0.Y_2) second);
            case 19:
                // Kinds 19 and 20 both involve an i1.U0_2 value, but in opposite slots: second for
                // kind 19 and first for kind 20. PendingUpdate likewise sits in first for kind 18
                // and in second for kind 20.
                return MainShellContent.openUpdateDownload((w0.S0_2) first, (i1.U0_2) second);
            case 20:
                return org.veldador.echurch.feature.shell.UpdateDownloadLambda.openDownloadUrl((i1.U0_2) first, (PendingUpdate) second);
            case 21:
                return ShopScreenKt.toggleCategoryAction((org.veldador.echurch.feature.shop.ShopViewModel) first, (ShopCategoryDto) second);
            case 22:
                return ShopScreenKt.topBarBackAction((org.veldador.echurch.feature.shop.ShopViewModel) first, (Function0) second);
            case 23:
                return org.veldador.echurch.feature.status.DurationChoices.selectDuration((Function1) first, (StatusDurationDto) second);
            case 24:
                return org.veldador.echurch.feature.visitors.VisitorSchedulesContent.backFromForm((org.veldador.echurch.feature.visitors.VisitorScheduleViewModel) first, (Function0) second);
            case 25:
                return org.veldador.echurch.feature.visitors.VisitorsScreenKt.goBack((org.veldador.echurch.feature.visitors.VisitorListViewModel) first, (Function0) second);
            case 26:
                return org.veldador.echurch.feature.webmail.WebmailKt.handleBackPressed((org.veldador.echurch.feature.webmail.WebmailViewModel) first, (Function0) second);
            case 27:
                return org.veldador.echurch.feature.webmail.WebmailKt.selectFolder((org.veldador.echurch.feature.webmail.WebmailViewModel) first, (String) second);
            case 28:
                return org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi.topBarBackAction((org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookViewModel) first, (Function0) second);
            default:
                return org.veldador.echurch.feature.welfare.WelfareUiKt.removeAttachment((org.veldador.echurch.feature.welfare.WelfareListViewModel) first, (org.veldador.echurch.feature.welfare.PickedFile) second);
        }
    }

    /**
     * General constructor whose parameter order is first, kind, second, which differs from the
     * field order.
     */
    public HomeDataLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to kind 1: the ClassMateDto goes into second and the callback into first, matching the
     * casts in case 1.
     */
    public HomeDataLambda(ClassMateDto dto, Function1 first) {
        this.kind = 1;
        this.second = dto;
        this.first = first;
    }
}
