/*
 * Gives many screens a no-argument callback over one captured w0.Y_2 value. caseIndex, set once in
 * the constructor, selects which static handler in the design system or in a feature screen
 * receives that value. invoke returns the handler's result. Adding a handler means adding a case
 * here and constructing instances with the new index.
 */
package org.veldador.echurch.core.designsystem;

import org.veldador.echurch.feature.attendance.AttendanceScreenKt;
import org.veldador.echurch.feature.bibleclasses.BibleClassComposables;
import org.veldador.echurch.feature.finance.RecordIncomeContent;
import org.veldador.echurch.feature.finance.RecordIncomeScreenKt;
import org.veldador.echurch.feature.forum.ForumComposablesKt;

public final class ScreenDispatcher implements p7.Function0 {
    public final int caseIndex;
    /**
     * The same state object goes to whichever handler is chosen. Because the field is final, it is
     * never replaced after construction.
     */
    public final w0.Y_2 argument;

    /**
     * Takes the index first and the state second; the index is not range-checked here.
     */
    public ScreenDispatcher(int i, w0.Y_2 state) {
        this.caseIndex = i;
        this.argument = state;
    }

    // Runs the lambda body selected by caseIndex with the captured state.
    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        w0.Y_2 state = this.argument;
        // Cases 0 to 2 stay in the design system, and the rest go to feature screens grouped by
        // feature: attendance, bible classes, chat, compose, status, connect, directory, engage,
        // event planning, finance, forms and forum.
        switch (i) {
            case 0:
                return PasswordRevealContent.invoke$lambda$2$lambda$1(state);
            case 1:
                return PersonPickerFieldsKt.invoke$lambda$13(state);
            case 2:
                return PersonPickerFieldsKt.updatePickerState(state);
            case 3:
                return AttendanceScreenKt.invoke$lambda$17$lambda$0(state);
            case 4:
                return org.veldador.echurch.feature.attendance.AttendanceBackgroundContent.StartSessionSheetContent$lambda$6(state);
            case 5:
                // Cases 5 and 6 target two different lambdas of the same enrol sheet, so their
                // indices cannot be swapped.
                return BibleClassComposables.EnrolBibleClassSheet$lambda$16(state);
            case 6:
                return BibleClassComposables.EnrolBibleClassSheet$lambda$17(state);
            case 7:
                return org.veldador.echurch.feature.chat.ChatScreenContent.invoke$lambda$6(state);
            case 8:
                return org.veldador.echurch.feature.compose.ComposeScreensKt.invoke$lambda$10$lambda$0(state);
            case 9:
                return org.veldador.echurch.feature.compose.PostCardContent.PostCard$lambda$1$lambda$0(state);
            case 10:
                return org.veldador.echurch.feature.status.ConfirmDeleteDialogContent.onDismissClick(state);
            case 11:
                return org.veldador.echurch.feature.connect.ConnectScreenKt.ConnectScreen$lambda$0$lambda$0(state);
            case 12:
                return org.veldador.echurch.feature.directory.DirectoryScreens.DirectoryScreen$lambda$0$0$lambda$0(state);
            case 13:
                // Cases 12 to 14 all call into DirectoryScreens, but each targets a separate
                // lambda.
                return org.veldador.echurch.feature.directory.DirectoryScreens.invoke$lambda$1$lambda$0(state);
            case 14:
                return org.veldador.echurch.feature.directory.DirectoryScreens.invoke$lambda$1$lambda$0$0(state);
            case 15:
                return org.veldador.echurch.feature.engage.EngageScreensKt.invoke$lambda$4$lambda$0(state);
            case 16:
                return org.veldador.echurch.feature.engage.EngageScreensKt.EngageScreen$lambda$0(state);
            case 17:
                return org.veldador.echurch.feature.engage.EngageScreensKt.LoginScreen$lambda$3$lambda$0(state);
            case 18:
                return org.veldador.echurch.feature.engage.ReadingPlanSelectionContent.invoke$lambda$5$lambda$1$lambda$0$0(state);
            case 19:
                return org.veldador.echurch.feature.eventplanning.EventPlanningKt.invoke$lambda$5$lambda$1$lambda$0$lambda$0(state);
            case 20:
                // Cases 20 and 21 both use ApprovalDetailContent but call different lambdas of it.
                return org.veldador.echurch.feature.finance.ApprovalDetailContent.invoke$lambda$19$lambda$0(state);
            case 21:
                return org.veldador.echurch.feature.finance.ApprovalDetailContent.ApprovalDetailContent$lambda$12$new_1(state);
            case 22:
                return RecordIncomeScreenKt.invoke$lambda$25$lambda$0(state);
            case 23:
                return RecordIncomeContent.invoke$lambda$2$lambda$1(state);
            case 24:
                // Cases 24 and 25 call FormScreenComposables, even though the lambda names mention
                // approval detail content.
                return org.veldador.echurch.feature.forms.FormScreenComposables.ApprovalDetailContent$lambda$40$new_0(state);
            case 25:
                return org.veldador.echurch.feature.forms.FormScreenComposables.ApprovalDetailContent$lambda$12$new_1(state);
            case 26:
                return ForumComposablesKt.AudiencePickerSheet$lambda$0(state);
            case 27:
                return ForumComposablesKt.ForumScreen$lambda$0(state);
            case 28:
                return ForumComposablesKt.ForumScreen$lambda$16$lambda$15$lambda$10$lambda$9$0(state);
            // The default branch covers index 29 and every unlisted value, such as 30 or -1, so an
            // unexpected index runs this forum handler instead of throwing.
            default:
                return ForumComposablesKt.ForumScreen$lambda$0$0(state);
        }
    }
}
