/*
 * Puts no-argument callbacks for many screens into one class. Three Object slots hold the captured
 * values, and caseIndex picks which static handler receives them when invoke runs. The four
 * constructors differ only in which slot each argument lands in, so a caller must pair a
 * constructor with a caseIndex whose branch casts the slots back to matching types. invoke returns
 * whatever the chosen handler returns.
 */
package org.veldador.echurch.core.designsystem;

import A7.B_2;

import android.content.Context;

import java.io.File;
import java.time.OffsetDateTime;

import org.veldador.echurch.core.network.ApprovalDetailDto;
import org.veldador.echurch.core.network.BlogPostDto;
import org.veldador.echurch.core.network.ForumAttachmentDto;
import org.veldador.echurch.core.network.ForumPostDto;
import org.veldador.echurch.core.network.ManageTickerDto;
import org.veldador.echurch.core.network.ManagerDto;
import org.veldador.echurch.core.network.MomentDto;
import org.veldador.echurch.core.network.OrderVariantDto;
import org.veldador.echurch.core.network.OrganisationMemberDto;
import org.veldador.echurch.core.network.PlannerTaskDto;
import org.veldador.echurch.core.network.StatusDto;
import org.veldador.echurch.feature.connect.ConnectFormCard;
import org.veldador.echurch.feature.directory.MemberFormComponents;
import org.veldador.echurch.feature.forum.VoiceNoteComposeContent;
import org.veldador.echurch.feature.forum.ForumViewModel;
import org.veldador.echurch.feature.forum.ForumAudioPlayer;
import org.veldador.echurch.feature.forum.DeletePostConfirm;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.manage.ConfirmDeleteLambda;
import org.veldador.echurch.feature.manage.ManageTickerViewModel;
import org.veldador.echurch.feature.manage.ManageOutlookViewModel;
import org.veldador.echurch.feature.manage.ManagerViewModel;
import org.veldador.echurch.feature.manage.DeleteButtonContent;
import org.veldador.echurch.feature.organisations.OrganisationComposables;
import org.veldador.echurch.feature.organisations.OrganisationEditorContent;
import org.veldador.echurch.feature.organisations.OrganisationsViewModel;
import org.veldador.echurch.feature.status.StatusViewModel;

import s0.V2_2;

public final class LambdaDispatcher implements p7.Function0 {
    /**
     * Fixed at construction. Values 0 to 23 reach named branches; any other value, such as 24 or
     * -1, reaches the status branch.
     */
    public final int caseIndex;
    /**
     * Inside invoke, arg0 is read as obj3, arg1 as obj2 and arg2 as obj; this renaming matters
     * when reading each branch's casts.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores the Context in arg1, the slot every Context-taking branch (0, 3, 6 and 23) reads it
     * from.
     */
    public LambdaDispatcher(Context context, Object obj, Object obj2, int i) {
        this.caseIndex = i;
        this.arg1 = context;
        this.arg0 = obj;
        this.arg2 = obj2;
    }

    /**
     * Stores the three values in the order given, for branches that read their first captured
     * value from arg0.
     */
    public LambdaDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    /**
     * Puts the Function1 in arg2 and the second Object in arg1, matching branches such as 0, 4 and
     * 13, which read a Function1 from the last slot.
     */
    public LambdaDispatcher(Object obj, p7.Function1 function1, Object obj2, int i) {
        this.caseIndex = i;
        this.arg0 = obj;
        this.arg2 = function1;
        this.arg1 = obj2;
    }

    /**
     * Fixes caseIndex at 5 and places the Function1 in arg2, the first string in arg0 and the
     * second string in arg1.
     */
    public LambdaDispatcher(p7.Function1 function1, String str, String str2) {
        this.caseIndex = 5;
        this.arg2 = function1;
        this.arg0 = str;
        this.arg1 = str2;
    }

    // Runs the lambda body selected by caseIndex with the captured arguments.
    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        Object obj3 = this.arg0;
        // If the constructor and caseIndex do not match, the failure appears only here, as a
        // ClassCastException on a cast, and not at construction.
        switch (i) {
            case 0:
                // arg0 holds the initial date, arg1 the Context and arg2 the callback that
                // receives the picked value.
                return DateTimeFieldKt.showDatePicker$lambda$4((OffsetDateTime) obj3, (Context) obj2, (p7.Function1) obj);
            case 1:
                return MemberPickerSheetKt.MemberPickerSheet$lambda$24$lambda$8$lambda$7$lambda$6$lambda$5$lambda$0((B_2) obj3, (V2_2) obj2, (w0.Y_2) obj);
            case 2:
                return org.veldador.echurch.feature.chat.ChatComposablesKt.invoke$lambda$13$lambda$2((p7.Function2) obj3, (G0.v_2) obj2, (w0.Y_2) obj);
            case 3:
                return ConnectFormCard.invoke$lambda$20((Context) obj2, (e.h_2) obj3, (w0.Y_2) obj);
            case 4:
                // The arguments are passed in the order arg0, arg2, arg1, so the Function1 goes
                // before the Function0.
                return org.veldador.echurch.feature.directory.DirectoryScreens.invoke$lambda$24((BlogPostDto) obj3, (p7.Function1) obj, (p7.Function0) obj2);
            case 5:
                // The Function1 from arg2 goes first, followed by the two strings in their
                // original order.
                return MemberFormComponents.invoke$lambda$0$0((p7.Function1) obj, (String) obj3, (String) obj2);
            case 6:
                // The Context comes from arg1, while both strings come from arg0 and arg2.
                return org.veldador.echurch.feature.engage.EngageComposablesKt.invoke$lambda$8((Context) obj2, (String) obj3, (String) obj);
            case 7:
                return org.veldador.echurch.feature.finance.ApprovalDetailContent.invoke$lambda$5((org.veldador.echurch.feature.finance.ApprovalViewModel) obj3, (ApprovalDetailDto) obj2, (w0.Y_2) obj);
            case 8:
                // Branches 8, 11 and 12 cast arg2 to w0.V_2 rather than w0.Y_2, and each passes
                // the audio player from arg0 first.
                return org.veldador.echurch.feature.forum.ForumAttachmentsKt.invoke$lambda$6((ForumAudioPlayer) obj3, (ForumAttachmentDto) obj2, (w0.V_2) obj);
            case 9:
                return org.veldador.echurch.feature.forum.RecipientSheetKt.RecipientSheetContent$lambda$24$lambda$23$lambda$22$lambda$21$lambda$20$lambda$15$lambda$14$lambda$6$lambda$5((B_2) obj3, (V2_2) obj2, (p7.Function0) obj);
            case 10:
                return DeletePostConfirm.invoke$lambda$3((ForumViewModel) obj3, (ForumPostDto) obj2, (w0.Y_2) obj);
            case 11:
                return VoiceNoteComposeContent.invoke$lambda$10((ForumAudioPlayer) obj3, (File) obj2, (w0.V_2) obj);
            case 12:
                return VoiceNoteComposeContent.invoke$lambda$5$lambda$4((ForumAudioPlayer) obj3, (p7.Function0) obj2, (w0.V_2) obj);
            case 13:
                // As in branch 4, the Function1 from arg2 is passed before the String from arg1.
                return HomeComposables.invoke$lambda$7((p7.Function0) obj3, (p7.Function1) obj, (String) obj2);
            case 14:
                return org.veldador.echurch.feature.home.HomeScreenKt.invoke$lambda$9((String) obj3, (w0.Y_2) obj2, (w0.Y_2) obj);
            case 15:
                return org.veldador.echurch.feature.home.MomentCardKt.invoke$lambda$2((MomentDto) obj3, (w0.Y_2) obj2, (w0.Y_2) obj);
            case 16:
                return org.veldador.echurch.feature.manage.ManagerScreenKt.invoke$lambda$12((ManagerViewModel) obj3, (ManagerDto) obj2, (w0.Y_2) obj);
            case 17:
                return ConfirmDeleteLambda.invoke$lambda$22((ManageOutlookViewModel) obj3, (String) obj2, (w0.Y_2) obj);
            case 18:
                return DeleteButtonContent.invoke$lambda$19((ManageTickerViewModel) obj3, (ManageTickerDto) obj2, (w0.Y_2) obj);
            case 19:
                return org.veldador.echurch.feature.orders.OrderScreenKt.invoke$lambda$5$0((OrderVariantDto) obj3,
                        (org.veldador.echurch.feature.orders.OrdersViewModel) obj2, (String) obj);
            case 20:
                return OrganisationComposables.invoke$lambda$6$0((OrganisationsViewModel) obj3, (OrganisationMemberDto) obj2, (w0.Y_2) obj);
            case 21:
                return OrganisationEditorContent.invoke$1$lambda$0((p7.Function2) obj3, (w0.Y_2) obj2, (w0.Y_2) obj);
            case 22:
                return org.veldador.echurch.feature.planner.PlannerScreenKt.invoke$lambda$16$lambda$0((p7.Function0) obj3,
                        (org.veldador.echurch.feature.planner.PlannerViewModel) obj2, (PlannerTaskDto) obj);
            case 23:
                // The handler receives arg1 (the Context) before arg0 (the check-in view model),
                // with the e.h_2 value from arg2 last.
                return org.veldador.echurch.feature.shell.ShellScreenKt.invoke$lambda$18((Context) obj2,
                        (org.veldador.echurch.feature.checkin.CheckInViewModel) obj3, (e.h_2) obj);
            default:
                return org.veldador.echurch.feature.status.StatusScreenKt.invoke$lambda$3$0((StatusViewModel) obj3, (StatusDto) obj2, (w0.Y_2) obj);
        }
    }
}
