/*
 * Turns milliseconds into minutes:seconds text; for example, 125999 ms truncates to 125 seconds,
 * giving 2:05.
 */
package org.veldador.echurch.feature.forum;

import java.util.Arrays;

public abstract class ClockFormatter {
    public static final String formatClock(long ms) {
        int totalSec = (int) (ms / 1000);
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{totalSec / 60, totalSec % 60}, 2));
    }
}
