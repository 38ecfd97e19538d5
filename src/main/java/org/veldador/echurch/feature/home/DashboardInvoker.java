/*
 * Captures a DashboardData, a p7.a_2 and an int. On invoke(composer, Integer) it forwards them to
 * one of three HomeComposables sections picked by text.
 */
package org.veldador.echurch.feature.home;

import org.veldador.echurch.core.network.DashboardData;

public final class DashboardInvoker implements p7.e_2 {
    // Chooses which HomeComposables section invoke() renders.
    public final int text;
    public final DashboardData data;
    public final p7.a_2 background;
    public final int value;

    /**
     * The last argument i2 becomes the selector text, while i becomes value; swapping them picks
     * another section.
     */
    public DashboardInvoker(DashboardData dashboardData, p7.a_2 function0, int i, int i2) {
        this.text = i2;
        this.data = dashboardData;
        this.background = function0;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        w0.m_2 composer = (w0.m_2) obj;
        switch (this.text) {
            case 0:
                return HomeComposables.AttendanceScreen2(this.data, this.background, this.value, composer, intValue);
            case 1:
                return HomeComposables.attendanceHub(this.data, this.background, this.value, composer, intValue);
            // Any text besides 0 and 1, negatives included, reaches dashboardSection.
            default:
                return HomeComposables.dashboardSection(this.data, this.background, this.value, composer, intValue);
        }
    }
}
