/*
 * Composable lambda for one AI Steward action. On each composition it gets a
 * ClearDiaryNoticeCallback bound to the view model, keeping it in the composer's remembered slot.
 * It then passes that callback as the first argument to g1_2.n, with the OK content lambda from
 * AiStewardComposableSingletons as the content argument.
 */
package org.veldador.echurch.feature.aisteward;

import c7.Unit;
import p7.Function0;
import p7.Function2;
import s0.g1_2;
import v7.KFunction;
import w0.Composer;
import w0.ComposerImpl;

/* Button whose click is a remembered reference into the view model. */
public final class AiStewardScreenComposable implements Function2 {
    final AiStewardViewModel $vm;

    public AiStewardScreenComposable(AiStewardViewModel aiStewardViewModel) {
        this.$vm = aiStewardViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of the changed mask equal 2 and the composer is skipping, the body
        // is bypassed and the earlier output is kept.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        AiStewardViewModel aiStewardViewModel = this.$vm;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.X(1366492336);
        // A new callback is built only when the view model differs from the last one seen or the
        // slot holds w0.l.a. Otherwise the stored callback is reused, so the click argument stays
        // the same object across recompositions.
        boolean zChanged = composerImpl2.changed(aiStewardViewModel);
        Object objRememberedValue = composerImpl2.rememberedValue();
        if (zChanged || objRememberedValue == w0.l.a) {
            objRememberedValue = new ClearDiaryNoticeCallback(aiStewardViewModel);
            composerImpl2.updateRememberedValue(objRememberedValue);
        }
        KFunction kFunction = (KFunction) objRememberedValue;
        composerImpl2.r(false);
        g1_2.n((Function0) kFunction, null, false, null, null, null, null, null, null, AiStewardComposableSingletons.INSTANCE.getLambda_2$app_release(), composerImpl2, 805306368, 510);
    }
}
