/*
 * Composes the preferences screen as PreferencesContent inside a full-size
 * ComponentsKt.AmbientBackground, passing on the onBack and context given at construction.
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

public final class SettingsBackgroundLambda implements Function2 {
    final Function0 onBack;
    final Context context;

    public SettingsBackgroundLambda(Function0 onBack, Context context) {
        this.onBack = onBack;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Low bits of 2 with a skipping composer jump to the group end, so nothing below is
        // composed for that pass.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The inner lambda ignores its own changedContent and always passes 0 to
        // PreferencesContent, together with the box scope it is given.
        Function3<BoxScope, Composer, Integer, Unit> content = (box, c, changedContent) -> {
            SettingsScreenKt.PreferencesContent(box, onBack, context, c, 0);
            return Unit.INSTANCE;
        };
        // rememberComposableLambda keeps one wrapper for this key across recompositions and
        // updates its block, so content sees the current onBack and context; fillMaxSize with 1f
        // asks for the whole available width and height.
        ComponentsKt.AmbientBackground(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f), (Function3) ComposableLambdaKt.rememberComposableLambda(-1356635579, true, content, composer, 54), composer, 54, 0);
    }
}
