/*
 * Two-argument callback that passes the captured $onConfirm to ButtonKt.n. The content is a
 * ConfirmChoiceButtonContent for the captured $choice, wrapped by ComposableLambdaKt.b with the
 * composer. When the skip test holds it calls R() instead.
 */
package org.veldador.echurch.feature.bibleclasses;

import functions.Function0;
import functions.Function2;
import internal.ComposableLambdaKt;
import kotlin.Unit;
import material3.ButtonKt;
import org.veldador.echurch.core.network.LeadershipCandidateDto;
import runtime.Composer;
import runtime.ComposerImpl;

public final class LeadershipConfirmDialogContent implements Function2 {
    final LeadershipCandidateDto $choice;
    final Function0<Unit> $onConfirm;

    public LeadershipConfirmDialogContent(Function0<Unit> function0, LeadershipCandidateDto leadershipCandidateDto) {
        this.$onConfirm = function0;
        this.$choice = leadershipCandidateDto;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {
            // Unlike DismissDialogContent, the content depends on $choice, so a new
            // ConfirmChoiceButtonContent is constructed on every run rather than taken from the
            // shared singletons.
            ButtonKt.n(this.$onConfirm, null, false, null, null, null, null, null, null, ComposableLambdaKt.b(-875951341, new ConfirmChoiceButtonContent(this.$choice), $composer), $composer, 805306368, 510);
        } else {
            ((ComposerImpl) $composer).R();
        }
    }
}
