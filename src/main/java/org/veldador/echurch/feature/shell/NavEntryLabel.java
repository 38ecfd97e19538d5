/*
 * Draws the label text of one ShellTab by passing entry.getLabel() to Q3_2.b; NavEntryIcon passes
 * the same label next to the tab's icon.
 */
package org.veldador.echurch.feature.shell;

import c7.Unit;
import p7.Function2;
import s0.Q3_2;
import w0.Composer;
import w0.ComposerImpl;

public final class NavEntryLabel implements Function2 {
    final ShellTab entry;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Q3_2.b(entry.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public NavEntryLabel(ShellTab shellTab) {
        this.entry = shellTab;
    }
}
