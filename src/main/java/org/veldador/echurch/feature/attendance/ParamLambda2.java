/*
 * Adapts fifteen string-and-callback targets to a two-argument function that takes a composer and
 * a change value. The constructor stores a String, a Function0, an int and a branch number. invoke
 * picks the target by branch and forwards the three stored values, followed by the two invoke
 * arguments, unchanged and in that order.
 */
package org.veldador.echurch.feature.attendance;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.veldador.echurch.feature.chat.ChatComponentsKt;
import org.veldador.echurch.feature.eventplanning.EventPlanningKt;
import org.veldador.echurch.feature.forms.FormScreenComposables;
import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.manage.ManageComposables;
import org.veldador.echurch.feature.manage.TickerAdminUiKt;
import org.veldador.echurch.feature.orders.OrdersScreenKt;
import org.veldador.echurch.feature.quiz.QuizScreenKt;
import org.veldador.echurch.feature.shop.ShopScreenKt;
import org.veldador.echurch.feature.visitors.VisitorsScreenKt;
import org.veldador.echurch.feature.webmail.WebmailKt;
import org.veldador.echurch.feature.welfare.WelfareUiKt;

public final class ParamLambda2 implements Function2 {
    public final int branch;

    /**
     * The branch comes last in the parameter list, so new ParamLambda2("Offline", retry, 0, 1)
     * selects ShowRetry, not ShowMessageCard.
     */
    public ParamLambda2(String x, Function0 y, int v, int u) {
        this.branch = u;
        this.text_p = x;
        this.action_p = y;
        this.executor = v;
    }
public final String text_p;
public final Function0 action_p;
public final int executor;

@Override
public final Object invoke(Object composer, Object changed) {
   // Branches 0 to 13 each name one target. Every other value, negative or 14 and above, falls to
   // the default WelfareUiKt call, so an out-of-range branch still calls that target rather than
   // throwing.
   switch (this.branch) {
            case 0:
                // Here composer is cast to Composer and changed to Integer, so arguments of other
                // types throw ClassCastException at this point. Example: with branch 0, invoke(c,
                // 6) becomes ShowMessageCard(text_p, action_p, executor, c, 6).
                return AttendanceComposables.ShowMessageCard(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 1:
                return AttendanceComposables.ShowRetry(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 2:
                return ChatComponentsKt.restartNothingSaved(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 3:
                return EventPlanningKt.invokeCenterMessage(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 4:
                return FormScreenComposables.centerMessage(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 5:
                return HomeComposables.SectionPlaceholder2(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 6:
                return ManageComposables.addRowComposable(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 7:
                return ManageComposables.retryNoteComposable(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 8:
                return TickerAdminUiKt.invokeStaleNote(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 9:
                return OrdersScreenKt.centerMessage(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 10:
                return QuizScreenKt.showCenterMessage(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 11:
                return ShopScreenKt.centerMessageContent(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 12:
                return VisitorsScreenKt.centerMessageEntry(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            case 13:
                return WebmailKt.renderCenterMessage(text_p, action_p, executor, (Composer) composer, (Integer) changed);
            default:
                return WelfareUiKt.centerMessageUpdate(text_p, action_p, executor, (Composer) composer, (Integer) changed);
        }
    }
}
