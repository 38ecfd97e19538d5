/*
 * Text content bound to one PendingRegister that warns its marks are held only on the phone and
 * that discarding is irreversible. The sentence is built from fixed pieces, the row's scope label
 * and its session date run through AttendanceScreenKt.prettyDate.
 */
package org.veldador.echurch.feature.attendance;

import c7.Unit;
import org.veldador.echurch.core.data.PendingRegister;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class DiscardWarningText implements Function2 {
    final PendingRegister $row;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int composerInt) {
        if ((composerInt & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // A null scope label is replaced by "this register". The text then reads "The marks for
        // this register on " followed by the formatted date.
        String label4 = $row.getScopeLabel();
        TextKt.b(u.o_2.e("The marks for ", label4 == null ? "this register" : label4, " on ",
                AttendanceScreenKt.prettyDate($row.getSessionDate()),
                " exist only on this phone \u2014 the server has not recorded them. Discarding them cannot be undone."),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public DiscardWarningText(PendingRegister pendingRegister) {
        $row = pendingRegister;
    }
}
