/*
 * Draws the icon of one ShellTab: V0_2.a receives entry.getIcon(), with entry.getLabel() as its
 * second argument, both read from the held tab each time the body runs.
 */
package org.veldador.echurch.feature.shell;

import c7.Unit;
import p7.Function2;
import s0.V0_2;
import w0.Composer;
import w0.ComposerImpl;

/**
 * Bottom-nav entry icon, described by the entry's label.
 */
public final class NavEntryIcon implements Function2 {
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
        V0_2.a(entry.getIcon(), entry.getLabel(), null, 0L, composer, 0, 12);
    }

    public NavEntryIcon(ShellTab shellTab) {
        this.entry = shellTab;
    }
}
