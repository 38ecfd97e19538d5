/*
 * Passes the mailbox password field label to Q3_2.b, choosing its wording from the settings given
 * at construction.
 */
package org.veldador.echurch.feature.webmail;

import org.veldador.echurch.core.network.WmSettings;
import s0.Q3_2;

public final class MailboxPasswordLambda implements p7.e_2 {
    /**
     * May be null; null settings, like unconfigured ones, give the plain "Mailbox password" label.
     */
    final WmSettings settings;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if (((i & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            // an already configured mailbox keeps its password when the field is left empty
            Q3_2.b(this.settings != null && this.settings.getConfigured() ? "Mailbox password (leave blank to keep)" : "Mailbox password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }

    public MailboxPasswordLambda(WmSettings settings) {
        this.settings = settings;
    }
}
