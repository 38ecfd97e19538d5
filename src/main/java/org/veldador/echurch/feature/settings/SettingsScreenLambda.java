package org.veldador.echurch.feature.settings;

import android.content.Context;

import c7.A_2;

import org.veldador.echurch.core.designsystem.ComponentsKt;

/**
 * Hosts AboutContent on AmbientBackground. onBack, year, churchName and context are fixed at
 * construction, so changing any of them needs a new instance.
 */
public final class SettingsScreenLambda implements p7.e_2 {
    final p7.a_2 onBack;
    final int year;
    final String churchName;
    final Context context;

    public SettingsScreenLambda(p7.a_2 onBack, int year, String churchName, Context context) {
        this.onBack = onBack;
        this.year = year;
        this.churchName = churchName;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and composerImpl.E()
        // is true. Any other value falls through and draws.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        ComponentsKt.AmbientBackground(androidx.compose.foundation.layout.c_2.c, E0.h_2.b(-1871884485, new AboutContent(onBack, year, churchName, context), composer), composer, 54, 0);
    }
}
