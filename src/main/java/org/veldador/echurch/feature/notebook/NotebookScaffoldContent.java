/*
 * Captures an editing flag, the notebook view model, a back action and a Context. On each call
 * that passes the change-mask early exit, it renders ComponentsKt.AmbientBackground. A
 * NotebookScaffold built from the same four captured values is passed as the background's second
 * argument.
 */
package org.veldador.echurch.feature.notebook;

import android.content.Context;

import c7.Unit;

import org.veldador.echurch.core.designsystem.ComponentsKt;

import p7.Function0;
import p7.Function2;

import w0.Composer;
import w0.ComposerImpl;

public final class NotebookScaffoldContent implements Function2 {

    /**
     * Package-private and final; these values are set once by the constructor and passed on
     * untouched.
     */
    final boolean editing;
    final NotebookViewModel viewModel;
    final Function0 onBack;
    final Context context;

    public NotebookScaffoldContent(boolean editing, NotebookViewModel viewModel, Function0 onBack, Context context) {
        this.editing = editing;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.context = context;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // A new NotebookScaffold is built on every call that gets this far. The four values are
        // passed in the constructor's own order. E0.h_2.b receives the scaffold with the int
        // 1555096018 and the composer, and its result becomes AmbientBackground's content
        // argument.
        ComponentsKt.AmbientBackground(androidx.compose.foundation.layout.c_2.c, E0.h_2.b(1555096018, new NotebookScaffold(editing, viewModel, onBack, context), $composer), $composer, 54, 0);
    }
}
