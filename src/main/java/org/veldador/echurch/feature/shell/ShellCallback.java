/*
 * Routes one callback value into MainShellKt for the held CheckInViewModel, with the kind fixed at
 * construction choosing the target.
 */
package org.veldador.echurch.feature.shell;

import org.veldador.echurch.feature.checkin.CheckInViewModel;

import p7.Function1;

/**
 * Passes a check-in event to one of two handlers, chosen by kind.
 */
public final class ShellCallback implements Function1 {
    public final int kind;
    public final CheckInViewModel checkIn;

    public ShellCallback(CheckInViewModel checkIn, int kind) {
        this.kind = kind;
        this.checkIn = checkIn;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 expects a Boolean for startScanIfRequested; any other kind, such as 1 or -1,
        // expects a String for onQrScanned. A value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                boolean z = ((Boolean) value).booleanValue();
                return MainShellKt.startScanIfRequested(checkIn, z);
            }
            default: {
                String raw = (String) value;
                return MainShellKt.onQrScanned(checkIn, raw);
            }
        }
    }
}
