package org.veldador.echurch.feature.settings;

import android.content.Context;

import c7.A_2;

import org.veldador.echurch.core.designsystem.ComponentsKt;

/**
 * Counterpart of SettingsScreenLambda that hosts PreferencesContent and captures only onBack and
 * context.
 */
public final class SettingsBackgroundLambda implements p7.e_2 {
    final p7.a_2 onBack;
    final Context context;

    public SettingsBackgroundLambda(p7.a_2 onBack, Context context) {
        this.onBack = onBack;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // A new PreferencesContent is built on every run that is not skipped. Only the wrapper's
        // key stays fixed.
        ComponentsKt.AmbientBackground(androidx.compose.foundation.layout.c_2.c, E0.h_2.b(-1356635579, new PreferencesContent(onBack, context), composer), composer, 54, 0);
    }
}
