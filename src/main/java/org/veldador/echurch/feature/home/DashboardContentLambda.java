/*
 * Captures twenty values for a dashboard list. When invoked with a c0.q_2 scope, it forwards all
 * of them plus that scope to DashboardPullToRefreshContent.buildDashboardContent and returns the
 * result. The eight w0.Y_2 values, three lambdas, two lists and remaining scalars are stored as
 * given, so the builder sees the same objects on every invocation.
 */
package org.veldador.echurch.feature.home;

import java.util.List;

public final class DashboardContentLambda implements p7.c_2 {
    public final w0.Y_2 action;
    public final Long background;
    public final s0.P_2 colorScheme;
    public final List component;
    public final List data;
    public final w0.Y_2 extraState;
    public final w0.Y_2 image;
    public final p7.a_2 line;
    public final p7.c_2 label;
    public final w0.Y_2 notification;
    public final w0.Y_2 period;
    public final w0.Y_2 preference;
    public final String secondaryText;
    public final p7.e_2 service;
    public final String state;
    public final double text;
    public final w0.Y_2 tooltip;
    public final org.veldador.echurch.core.network.DashboardData value;
    public final String volume;
    public final w0.Y_2 weekly;

    /**
     * Field names do not follow parameter position. composeState through composeState7 become
     * image, preference, weekly, tooltip, notification, period and action; composeState8 becomes
     * extraState; str3 becomes secondaryText.
     */
    public DashboardContentLambda(List list, p7.c_2 function1, p7.e_2 function2, org.veldador.echurch.core.network.DashboardData dashboardData, String str, double d, p7.a_2 function0, List list2, String str2, Long l, s0.P_2 appColorScheme, String str3, w0.Y_2 composeState, w0.Y_2 composeState2, w0.Y_2 composeState3, w0.Y_2 composeState4, w0.Y_2 composeState5, w0.Y_2 composeState6, w0.Y_2 composeState7, w0.Y_2 composeState8) {
        this.value = dashboardData;
        this.data = list;
        this.background = l;
        this.state = str;
        this.component = list2;
        this.label = function1;
        this.service = function2;
        this.volume = str2;
        this.text = d;
        this.line = function0;
        this.image = composeState;
        this.preference = composeState2;
        this.weekly = composeState3;
        this.tooltip = composeState4;
        this.notification = composeState5;
        this.period = composeState6;
        this.action = composeState7;
        this.secondaryText = str3;
        this.extraState = composeState8;
        this.colorScheme = appColorScheme;
    }

    @Override
    public final Object invoke(Object obj) {
        s0.P_2 appColorScheme = this.colorScheme;
        // The argument must be a c0.q_2. Anything else fails the cast with ClassCastException
        // before the builder runs.
        c0.q_2 lazyListScope = (c0.q_2) obj;
        // The builder receives the captured values first, colorScheme second to last and the scope
        // last.
        return DashboardPullToRefreshContent.buildDashboardContent(this.value, this.data, this.background, this.state, this.component, this.label, this.service, this.volume, this.text, this.line, this.image, this.preference, this.weekly, this.tooltip, this.notification, this.period, this.action, this.secondaryText, this.extraState, appColorScheme, lazyListScope);
    }
}
