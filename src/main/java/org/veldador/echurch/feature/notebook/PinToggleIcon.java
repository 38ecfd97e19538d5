/*
 * Bound to one NoteDto, this callback draws the vector from M4_2.b() with the text "Pin". Its tint
 * comes from the object read through s0.S_2.a: field a when note.isPinned() is true, field s
 * otherwise. The pin state and the tint are read afresh on every call that passes the change-mask
 * early exit.
 */
package org.veldador.echurch.feature.notebook;

import b5.M4_2;

import c7.Unit;

import org.veldador.echurch.core.network.NoteDto;

import p7.Function2;

import s0.IconKt;

import V0.ImageVector;

import w0.Composer;
import w0.ComposerImpl;

public final class PinToggleIcon implements Function2 {

    /**
     * The note is fixed per instance; the drawn state follows whatever isPinned() returns at call
     * time.
     */
    final NoteDto note;

    public PinToggleIcon(NoteDto note) {
        this.note = note;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        ImageVector icon;
        long tint;
        if (($changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // The vector is fetched once before the branch; both branches assign the same ic to icon,
        // and only tint differs.
        ImageVector ic = M4_2.b();
        // Pinned notes use a different tint from the color scheme
        if (this.note.isPinned()) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            // Each branch brackets its read between X(...) and r(false). The two branches use
            // different ints, -353061171 and -353058634.
            composerImpl.X(-353061171);
            tint = ((s0.P_2) composerImpl.l(s0.S_2.a)).a;
            composerImpl.r(false);
            icon = ic;
        } else {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            composerImpl.X(-353058634);
            tint = ((s0.P_2) composerImpl.l(s0.S_2.a)).s;
            composerImpl.r(false);
            icon = ic;
        }
        // An explicit tint goes in the fourth slot, and the last argument becomes 4 instead of the
        // 12 the untinted icons pass. RemoveRecordingLabel uses the same pairing.
        IconKt.a(icon, "Pin", null, tint, $composer, 48, 4);
    }
}
