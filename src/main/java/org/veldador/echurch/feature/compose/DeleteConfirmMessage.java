/*
 * Function2 callback that holds one title string and passes a message built around it to Q3_2.b.
 * Every other argument is left at 0, null, false or 0L.
 */
package org.veldador.echurch.feature.compose;

import s0.Q3_2;

import w0.Composer;
import w0.ComposerImpl;

import p7.Function2;

import c7.Unit;

public final class DeleteConfirmMessage implements Function2<Composer, Integer, Unit> {
    final String title;

    public DeleteConfirmMessage(String str) {
        this.title = str;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        ComposerImpl composerImpl;
        if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).E()) {
            composerImpl.R();
        } else {
            // B.r_2.y receives three parts in order: a quote mark, the title, then the text that
            // begins with the closing quote. For a title of Easter Notes, that title is the middle
            // part.
            Q3_2.b(B.r_2.y("\"", this.title, "\" will be removed. This cannot be undone."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
