/*
 * Holds three p7.a_2 values and three w0.Y_2 values. When invoked with a NetworkStatus, it
 * forwards all six plus that status to DashboardContentScreen.dispatchDashboardTarget or
 * handleDashboardTarget, picked by section. Both branches send the same captured values in
 * constructor order, so the two handlers differ only in what they do with them.
 */
package org.veldador.echurch.feature.home;

import org.veldador.echurch.core.network.NetworkStatus;

public final class MultiStateDispatcher implements p7.c_2 {
    public final p7.a_2 first;

    public final p7.a_2 second;
    public final p7.a_2 service;
    // Chooses which dashboard handler invoke() forwards to.
    public final int section;
    public final w0.Y_2 state;
    public final w0.Y_2 text;
    public final w0.Y_2 weekly;

    /**
     * The int comes last in the constructor but is the only field that picks a branch.
     */
    public MultiStateDispatcher(p7.a_2 function0, p7.a_2 function02, p7.a_2 function03, w0.Y_2 composeState, w0.Y_2 composeState2, w0.Y_2 composeState3, int i) {
        this.section = i;
        this.first = function0;
        this.second = function02;
        this.service = function03;
        this.state = composeState;
        this.text = composeState2;
        this.weekly = composeState3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.section) {
            case 0:
                p7.a_2 function0 = this.first;
                p7.a_2 function02 = this.second;
                p7.a_2 function03 = this.service;
                w0.Y_2 composeState = this.state;
                w0.Y_2 composeState2 = this.text;
                w0.Y_2 composeState3 = this.weekly;
                // The argument must be a NetworkStatus or null; other types fail the cast.
                return DashboardContentScreen.dispatchDashboardTarget(function0, function02, function03, composeState, composeState2, composeState3, (NetworkStatus) obj);
            // Any section other than 0 reaches handleDashboardTarget.
            default:
                p7.a_2 function04 = this.first;
                p7.a_2 function05 = this.second;
                p7.a_2 function06 = this.service;
                w0.Y_2 composeState4 = this.state;
                w0.Y_2 composeState5 = this.text;
                w0.Y_2 composeState6 = this.weekly;
                return DashboardContentScreen.handleDashboardTarget(function04, function05, function06, composeState4, composeState5, composeState6, (NetworkStatus) obj);
        }
    }
}
