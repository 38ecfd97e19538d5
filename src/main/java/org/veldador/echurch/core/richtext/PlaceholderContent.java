/*
 * Provides empty composable content. It emits nothing and only skips its group when composition
 * permits.
 */
package org.veldador.echurch.core.richtext;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Empty composable content; only skips its group when composition can be skipped. */
public final class PlaceholderContent implements Function2 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    public PlaceholderContent() {
    }

    public final void invoke(Composer it, int $changed) {
        // The skip applies only when the low two bits of $changed equal 2 and the composer reports
        // skipping. Otherwise the method still emits nothing.
        if (($changed & 3) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic entry unboxes the second argument as a Number and always returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
