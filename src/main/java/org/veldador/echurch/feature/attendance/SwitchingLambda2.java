/*
 * Packs eleven different screen or row calls into one two-argument function of a composer and a
 * change value. Constructors store up to three objects, two ints and a branch. invoke switches on
 * the branch, casts the stored objects to the types that branch needs, and forwards them with both
 * ints and the two invoke arguments. Which field holds which argument depends on the constructor
 * used, so the constructor and the branch must be paired to match.
 */
package org.veldador.echurch.feature.attendance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.veldador.echurch.core.data.PendingRegister;
import org.veldador.echurch.core.network.QuizQuestionDto;
import org.veldador.echurch.core.network.ReactionSummaryDto;
import org.veldador.echurch.feature.chat.ChatComponentsKt;
import org.veldador.echurch.feature.chat.ConversationsViewModel;
import org.veldador.echurch.feature.checkin.CheckInViewModel;
import org.veldador.echurch.feature.directory.BallotViewModel;
import org.veldador.echurch.feature.directory.DirectoryScreens;
import org.veldador.echurch.feature.engage.EngageComposablesKt;
import org.veldador.echurch.feature.eventplanning.EventPlanningKt;
import org.veldador.echurch.feature.eventplanning.EventPlanningViewModel;
import org.veldador.echurch.feature.quiz.QuizScreenKt;
import org.veldador.echurch.feature.settings.SettingsScreensKt;
import org.veldador.echurch.feature.shell.MainShellKt;
import org.veldador.echurch.feature.shell.ShellViewModel;
import org.veldador.echurch.feature.shop.ShopScreenKt;
import org.veldador.echurch.feature.shop.ShopViewModel;
import org.veldador.echurch.feature.visitors.VisitorListViewModel;
import org.veldador.echurch.feature.visitors.VisitorsScreenKt;
import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi;
import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookViewModel;

public final class SwitchingLambda2 implements Function2 {
    public final int branch;
    
    /**
     * Fixes branch 5 and stores arguments in the order showQuestionCard reads them: x as intArg,
     * then the question, the Integer and the Function1, with v as intArg2.
     */
    public SwitchingLambda2(int x, QuizQuestionDto y, Integer z, Function1 w, int v) {
        this.branch = 5;
        this.intArg = x;
        this.first = y;
        this.second = z;
        this.third = w;
        this.intArg2 = v;
    }
    /**
     * Takes the branch last. Its first, second, third order fits branches 1 to 4, where second is
     * a Function0 or Function1. Example: ("id", onBack, vm, 0, 0, 4) calls
     * invokeEventPlanningScreen("id", onBack, vm, 0, 0, composer, changed).
     */
    public SwitchingLambda2(Object x, Function y, Object z, int v, int w, int u) {
        this.branch = u;
        this.first = x;
        this.second = y;
        this.third = z;
        this.intArg = v;
        this.intArg2 = w;
    }
    /**
     * Fixes branch 0 and places the int between the PendingRegister and the two callbacks,
     * matching ShowDraftCard's parameter order.
     */
    public SwitchingLambda2(PendingRegister x, int y, Function0 z, Function0 w, int v) {
        this.branch = 0;
        this.first = x;
        this.intArg = y;
        this.second = z;
        this.third = w;
        this.intArg2 = v;
    }
    /**
     * Stores its leading Function0 in second and the next object in first, which is the layout
     * branches 6, 7 and 10 read.
     */
    public SwitchingLambda2(Function0 x, Object y, Object z, int v, int w, int u) {
        this.branch = u;
        this.second = x;
        this.first = y;
        this.third = z;
        this.intArg = v;
        this.intArg2 = w;
    }
    /**
     * Also stores the first callback in second, but puts the second callback in third and the view
     * model in first, the layout branches 8 and 9 read. Java overload resolution prefers this more
     * specific constructor over the one above, so passing two callbacks and a ViewModel always
     * lands here.
     */
    public SwitchingLambda2(Function0 x, Function0 y, ViewModel z, int v, int w, int u) {
        this.branch = u;
        this.second = x;
        this.third = y;
        this.first = z;
        this.intArg = v;
        this.intArg2 = w;
    }
    public final int intArg;
    public final int intArg2;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts happen only here, so a branch paired with the wrong constructor fails with
        // ClassCastException when invoked, not when built.
        switch (this.branch) {
            case 0:
                return AttendanceComposables.ShowDraftCard((PendingRegister) this.first, this.intArg, (Function0) this.second, (Function0) this.third, this.intArg2, (Composer) composer, (Integer) changed);
            case 1:
                return ChatComponentsKt.restartMessagesScreen((Function1) this.first, (Function0) this.second, (ConversationsViewModel) this.third, this.intArg, this.intArg2, (Composer) composer, (Integer) changed);
            case 2:
                return DirectoryScreens.electionBallotScreen((String) this.first, (Function0) this.second, (BallotViewModel) this.third, this.intArg, this.intArg2, (Composer) composer, (Integer) changed);
            case 3:
                return EngageComposablesKt.renderReactionRow((ReactionSummaryDto) this.first, (Function1) this.second, (Modifier) this.third, this.intArg, this.intArg2, (Composer) composer, (Integer) changed);
            case 4:
                return EventPlanningKt.invokeEventPlanningScreen((String) this.first, (Function0) this.second, (EventPlanningViewModel) this.third, this.intArg, this.intArg2, (Composer) composer, (Integer) changed);
            case 5:
                return QuizScreenKt.showQuestionCard(this.intArg, (QuizQuestionDto) this.first, (Integer) this.second, (Function1) this.third, this.intArg2, (Composer) composer, (Integer) changed);
            case 6:
                return SettingsScreensKt.aboutScreenEntry((Function0) this.second, (String) this.first, (String) this.third, this.intArg, this.intArg2, (Composer) composer, (Integer) changed);
            case 7:
                return MainShellKt.mainShellRecompose((Function0) this.second, (ShellViewModel) this.first, (CheckInViewModel) this.third, this.intArg, this.intArg2, (Composer) composer, (Integer) changed);
            case 8:
                return ShopScreenKt.shopScreenContent((Function0) this.second, (Function0) this.third, (ShopViewModel) this.first, this.intArg, this.intArg2, (Composer) composer, (Integer) changed);
            case 9:
                return VisitorsScreenKt.visitorsScreenContent((Function0) this.second, (Function0) this.third, (VisitorListViewModel) this.first, this.intArg, this.intArg2, (Composer) composer, (Integer) changed);
            // Any branch outside 0 to 9 reaches this default, which reads second, first and third
            // in that order.
            default:
                return WeeklyOutlookUi.weeklyOutlookScreenSlot((Function0) this.second, (String) this.first, (WeeklyOutlookViewModel) this.third, this.intArg, this.intArg2, (Composer) composer, (Integer) changed);
        }
    }
}
