/*
 * Routes a one-argument call to one of seven handlers in the attendance, directory, forms, forum,
 * manage, organisations and navigation code. Each handler receives the stored p7.a_2 callback and
 * the call's argument, cast to the type it needs.
 */
package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.feature.directory.CandidateCardContent;
import org.veldador.echurch.feature.forms.FormScreenComposables;
import org.veldador.echurch.feature.forum.ForumComposablesKt;
import org.veldador.echurch.feature.manage.TickerRowContent;
import org.veldador.echurch.feature.organisations.MemberToggleContent;
import org.veldador.echurch.navigation.NavHostKt;

/** Shared one-argument lambda; {@code kind} selects the handler that receives the callback. */
public final class ErrorHandlerLambda implements p7.c_2 {
    /**
     * Kinds 0 and 3 cast the argument to Throwable, and kinds 1, 2, 4 and 5 cast it to Boolean.
     * Every other value reaches NavHostKt.buildNavGraph with an I3.C_2.
     */
    public final int kind;
    public final p7.a_2 callback;

    public ErrorHandlerLambda(p7.a_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        p7.a_2 function0 = this.callback;
        // A null argument passes the Throwable and I3.C_2 casts, but throws NullPointerException
        // when a Boolean kind unboxes it.
        switch (i) {
            case 0:
                return AttendanceScreenKt.onDismissError$lambda$0(function0, (Throwable) obj);
            case 1:
                return CandidateCardContent.invokePick(function0, ((Boolean) obj).booleanValue());
            case 2:
                return FormScreenComposables.choiceClick(function0, ((Boolean) obj).booleanValue());
            case 3:
                return ForumComposablesKt.onRecipientSheetDismissError(function0, (Throwable) obj);
            case 4:
                return TickerRowContent.invokeOnToggle(function0, ((Boolean) obj).booleanValue());
            case 5:
                return MemberToggleContent.runOnToggle(function0, ((Boolean) obj).booleanValue());
            default:
                return NavHostKt.buildNavGraph(function0, (I3.C_2) obj);
        }
    }
}
