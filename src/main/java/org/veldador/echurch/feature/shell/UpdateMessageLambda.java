/*
 * Passes Q3_2.b the update text that d7.m_2.H builds from three candidates, using "\n\n" as its
 * separator: the version headline, the notes and, for a forced update, a too-old warning.
 */
package org.veldador.echurch.feature.shell;

import org.veldador.echurch.feature.home.PendingUpdate;

import s0.Q3_2;

public final class UpdateMessageLambda implements p7.e_2 {
    final PendingUpdate update;

    public UpdateMessageLambda(PendingUpdate pendingUpdate) {
        this.update = pendingUpdate;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // B.r_2.y gets the fixed prefix, the version name and the fixed suffix.
        String headline = B.r_2.y("Chapelyn ", this.update.getVersionName(), " is ready to install.");
        String notes = this.update.getNotes();
        // When x7.n_2.z(notes) is true, notes is replaced by null; a non-forced update likewise
        // puts null in the third slot.
        if (x7.n_2.z(notes)) {
            notes = null;
        }
        Q3_2.b(d7.m_2.H(d7.l.q(new String[]{headline, notes, this.update.getForced() ? "This version is too old to keep using with your church's system." : null}), "\n\n", null, null, null, 62), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
