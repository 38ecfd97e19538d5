/*
 * Pairs two w0.Y_2 values with a section number. When invoked with one argument, it casts that
 * argument and forwards it with both states to one of six selection handlers in the home, live and
 * status features.
 */
package org.veldador.echurch.feature.home;

public final class ItemCallbackDispatcher implements p7.c_2 {
    // Chooses which item callback invoke() forwards to.
    public final int section;
    public final w0.Y_2 service;
    public final w0.Y_2 weekly;

    /**
     * state is stored as service and text as weekly; every branch passes service before weekly.
     */
    public ItemCallbackDispatcher(w0.Y_2 state, w0.Y_2 text, int section) {
        this.section = section;
        this.service = state;
        this.weekly = text;
    }

    @Override
    public final Object invoke(Object selector) {
        switch (this.section) {
            case 0: {
                // Only this branch needs an Integer, and a null argument throws
                // NullPointerException on unboxing.
                int intValue = ((Integer) selector).intValue();
                return DashboardContentScreen.selectConversation(this.service, this.weekly, intValue);
            }
            case 1: {
                w0.Y_2 selector2 = this.weekly;
                // Cases 1 to 3 pass the String argument first, while case 4 and the default pass
                // it last.
                return DashboardContentScreen.selectMember((String) selector, this.service, selector2);
            }
            case 2: {
                w0.Y_2 selector3 = this.weekly;
                return DevotionalItem.selectDevotional((String) selector, this.service, selector3);
            }
            case 3: {
                w0.Y_2 selector4 = this.weekly;
                return BlogHighlightsItemContent.onBlogPostSelected((String) selector, this.service, selector4);
            }
            case 4: {
                w0.Y_2 selector5 = this.weekly;
                org.veldador.echurch.core.network.RecentVideoDto recentVideo = (org.veldador.echurch.core.network.RecentVideoDto) selector;
                return org.veldador.echurch.feature.live.LiveContent.selectRecentVideo(this.service, selector5, recentVideo);
            }
            // Section 5 and any value outside 0 to 4 land here and expect an A7.g0_2.
            default: {
                w0.Y_2 selector6 = this.weekly;
                A7.g0_2 selector7 = (A7.g0_2) selector;
                return org.veldador.echurch.feature.status.StatusViewerKt.onShareFinished(this.service, selector6, selector7);
            }
        }
    }
}
