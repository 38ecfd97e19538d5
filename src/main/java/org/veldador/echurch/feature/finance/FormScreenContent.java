/*
 * Draws a text button whose click runs a CallbackAction bound to PaymentEntryViewModel2. Its label
 * comes from lambda_9 of FinanceComposables3.
 */
package org.veldador.echurch.feature.finance;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class FormScreenContent implements Function2 {
    final PaymentEntryViewModel2 viewModel;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            PaymentEntryViewModel2 paymentEntryViewModel2 = this.viewModel;
            // The replace group scopes the remembered callback so it can be read back on later
            // recompositions.
            $composer.startReplaceGroup(-1779240458);
            boolean invalid$iv = $composer.changed(paymentEntryViewModel2);
            Object it$iv = $composer.rememberedValue();
            // A new CallbackAction is built only when the view model instance changed or nothing
            // is remembered yet. Otherwise the same object is reused, so TextButton gets a stable
            // onClick.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new CallbackAction(paymentEntryViewModel2);
                $composer.updateRememberedValue(it$iv);
            }
            // The remembered value is cast to KFunction and then to Function0, so CallbackAction
            // must implement both.
            KFunction callbackAction = (KFunction) it$iv;
            $composer.endReplaceGroup();
            ButtonKt.TextButton((Function0) callbackAction, null, false, null, null, null, null, null, null, FinanceComposables3.INSTANCE.getLambda_9$app_release(), $composer, 805306368, 510);
            return;
        }
        $composer.skipToGroupEnd();
    }

    public FormScreenContent(PaymentEntryViewModel2 paymentEntryViewModel2) {
        this.viewModel = paymentEntryViewModel2;
    }
}
