/*
 * Captures a string, a double and a DashboardData. When invoked with a c0.q_2 scope, it forwards
 * them to DashboardSectionContent.buildDashboardItems.
 */
package org.veldador.echurch.feature.home;

public final class DashboardStatsInvoker implements p7.c_2 {
    public final double data;
    public final org.veldador.echurch.core.network.DashboardData period;
    public final String service;

    public DashboardStatsInvoker(String str, double d, org.veldador.echurch.core.network.DashboardData dashboardData) {
        this.period = dashboardData;
        this.service = str;
        this.data = d;
    }

    @Override
    public final Object invoke(Object obj) {
        double d = this.data;
        c0.q_2 lazyListScope = (c0.q_2) obj;
        // Order sent is period, service, data, scope, unlike the constructor order str, d,
        // dashboardData.
        return DashboardSectionContent.buildDashboardItems(this.period, this.service, d, lazyListScope);
    }
}
