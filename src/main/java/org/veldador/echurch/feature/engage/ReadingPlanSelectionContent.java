/*
 * Draws an action control bound to the shared selection state. Its handler is a ScreenDispatcher
 * built from that state and cached in the composer slot. The content is lambda_2. clearSelection
 * writes null into the state through ReadingPlanScreen$lambda$29, the same call that
 * ReadingDayClickHandler uses to store a day.
 */
package org.veldador.echurch.feature.engage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Action control bound to the selected reading day state; its content is
 * {@link EngageScreenComposables#getLambda_2$app_release()}.
 */
public final class ReadingPlanSelectionContent implements Function2 {
    final w0.Y_2 selectedDelegate;

    public ReadingPlanSelectionContent(w0.Y_2 selectedDelegate) { this.selectedDelegate = selectedDelegate; }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer c2 = (Composer) c;
        invoke(c2, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer c, int changed) {
        // Example: changed 6 gives 6 & 3 = 2, so a true E() means only R() runs and the method
        // returns before X is called.
        if ((changed & 3) == 2 && ((ComposerImpl) c).E()) {
            ((ComposerImpl) c).R();
            return;
        }
        ComposerImpl impl = (ComposerImpl) c;
        impl.X(-1988983757);
        w0.Y_2 ref = selectedDelegate;
        Object slot = impl.N();
        // No i(...) check is made here, so a ScreenDispatcher is built only while the slot holds
        // w0.l.a and is reused afterwards.
        if (slot == w0.l.a) {
            slot = new org.veldador.echurch.core.designsystem.ScreenDispatcher(18, ref);
            impl.h0(slot);
        }
        // Here the slot is cast straight to Function0, with no KFunction step.
        Function0 onClose = (Function0) slot;
        impl.r(false);

        // The third argument is always false, and the content is the shared lambda_2.
        s0.g1_2.n(
            onClose,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            EngageScreenComposables.INSTANCE.getLambda_2$app_release(),
            impl,
            805306374,
            510);
    }

    /** Clears the selected reading day. */
    public static Unit clearSelection(w0.Y_2 selected) {
        // Always returns Unit after passing null for the selection.
        return invoke$lambda$1$lambda$0(selected);
    }

    private static final Unit invoke$lambda$1$lambda$0(w0.Y_2 selected) {
        // null is the value written; a ReadingDayClickHandler passes a real day through the same
        // call.
        EngageScreensKt.ReadingPlanScreen$lambda$29(selected, null);
        return Unit.INSTANCE;
    }
}
