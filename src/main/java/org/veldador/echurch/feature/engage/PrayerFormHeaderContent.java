/*
 * Draws an action control for a PrayerViewModel. A CloseComposeReference2 built from the view
 * model is cached as the click handler. EngageScreenComposables' lambda_5 is the content, and the
 * third argument is always false.
 */
package org.veldador.echurch.feature.engage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Action control whose content is
 * {@link EngageScreenComposables#getLambda_5$app_release()}.
 */
public final class PrayerFormHeaderContent implements Function2 {
    final PrayerViewModel viewModel;

    public PrayerFormHeaderContent(PrayerViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer c2 = (Composer) c;
        invoke(c2, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer c, int changed) {
        // Example: changed 2 gives 2 & 3 = 2, so if E() is true only R() runs; changed 3 gives 3
        // and always draws.
        if ((changed & 3) == 2 && ((ComposerImpl) c).E()) {
            ((ComposerImpl) c).R();
        } else {
            PrayerViewModel captured = viewModel;
            ComposerImpl impl = (ComposerImpl) c;
            impl.X(-706564415);
            boolean invalid = impl.i(captured);
            Object slot = impl.N();
            // The handler is rebuilt when i(captured) is true or the slot holds w0.l.a; otherwise
            // the earlier instance is reused.
            if (invalid || slot == w0.l.a) {
                slot = new CloseComposeReference2(captured);
                impl.h0(slot);
            }
            // The cast to KFunction and then to Function0 requires the cached object to be both.
            KFunction onClose = (KFunction) slot;
            impl.r(false);

            // Unlike PrayerScreenContent, nothing here depends on the view model's state, so the
            // control is the same each time it is drawn.
            s0.g1_2.n(
                (Function0) onClose,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                EngageScreenComposables.INSTANCE.getLambda_5$app_release(),
                impl,
                805306368,
                510);
        }
    }
}
