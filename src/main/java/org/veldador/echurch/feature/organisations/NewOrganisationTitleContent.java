/*
 * Stateless content that, unless skipped, passes the fixed text "New organisation" to Q3_2.b with
 * all other arguments null, zero or false. ComposableLambdaCache wraps INSTANCE as slot 7.
 */
package org.veldador.echurch.feature.organisations;

import s0.Q3_2;

public final class NewOrganisationTitleContent implements p7.e_2 {
    public static final NewOrganisationTitleContent INSTANCE = new NewOrganisationTitleContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // Passes 6 where the role and member message classes pass 0 in this position, alongside
        // the shared 0 and 131070.
        Q3_2.b("New organisation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070);
    }
}
