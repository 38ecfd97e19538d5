/*
 * One Function0 class that serves two screens from different features, chosen by kind: 0 calls
 * WebmailKt.openCompose on a WebmailViewModel, and any other value calls
 * VisitorScheduleScreens.navigateBack on a VisitorScheduleViewModel.
 */
package org.veldador.echurch.feature.webmail;

import org.veldador.echurch.feature.visitors.VisitorScheduleScreens;
import org.veldador.echurch.feature.visitors.VisitorScheduleViewModel;
import p7.Function0;

public final class WebmailStateSupplier implements Function0 {
    public final int kind;
    /**
     * Stored under its shared base type; the kind decides which subtype it is cast to, so a holder
     * that does not match its kind throws ClassCastException on invoke.
     */
    public final androidx.lifecycle.c0_2 holder;

    public WebmailStateSupplier(androidx.lifecycle.c0_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Object objOpenCompose;
        int i = this.kind;
        androidx.lifecycle.c0_2 holder = this.holder;
        switch (i) {
            case 0:
                objOpenCompose = WebmailKt.openCompose((WebmailViewModel) holder);
                break;
            // Covers kind 1 and every value other than 0.
            default:
                objOpenCompose = VisitorScheduleScreens.navigateBack((VisitorScheduleViewModel) holder);
                break;
        }
        return objOpenCompose;
    }
}
