/*
 * Composes the About screen as AboutContent inside a full-size ComponentsKt.AmbientBackground. The
 * onBack, year, churchName and context values are fixed at construction and only read when the
 * inner lambda runs, so showing different values needs a new instance.
 */
package org.veldador.echurch.feature.settings;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.veldador.echurch.core.designsystem.ComponentsKt;

public final class SettingsScreenLambda implements Function2 {
    final Function0 onBack;
    /**
     * Passed through unchanged to AboutContent; nothing here checks its range.
     */
    final int year;
    final String churchName;
    final Context context;

    public SettingsScreenLambda(Function0 onBack, int year, String churchName, Context context) {
        this.onBack = onBack;
        this.year = year;
        this.churchName = churchName;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and composerImpl.getSkipping()
        // is true. Any other value falls through and draws.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // changedContent is ignored, so AboutContent always gets 0 as its changed value, plus the
        // box scope from AmbientBackground.
        Function3<BoxScope, Composer, Integer, Unit> content = (box, c, changedContent) -> {
            AboutContentKt.AboutContent(box, onBack, year, churchName, context, c, 0);
            return Unit.INSTANCE;
        };
        // rememberComposableLambda reuses the wrapper stored under this key across recompositions
        // and swaps in the new block, so AboutContent always reads this instance's fields; the
        // result is cast to Function3 to fit the content parameter.
        ComponentsKt.AmbientBackground(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f), (Function3) ComposableLambdaKt.rememberComposableLambda(-1871884485, true, content, composer, 54), composer, 54, 0);
    }
}
