/*
 * Composable content lambda that remembers one click action, a ForumSupplierDispatch with code 28
 * bound to the showLyrics state holder, and gives it to ButtonKt.n with ComposableSingletons'
 * lambda 17 as content. The static helpers write false into that same holder through
 * HomeComposables.
 */
package org.veldador.echurch.feature.home;

import s0.ButtonKt;

import org.veldador.echurch.feature.forum.ForumSupplierDispatch;

import w0.Composer;
import w0.ComposerImpl;
import w0.MutableState;

import c7.Unit;

import p7.Function0;
import p7.Function2;

public final class LyricsToggleContent implements Function2 {
    final MutableState $showLyrics$delegate;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.E()) {
                composer2.R();
                return;
            }
        }
        ComposerImpl composer3 = (ComposerImpl) composer;
        // X(16100632) and the r(false) below bracket the cached-value lookup, and must stay paired
        // around it.
        composer3.X(16100632);
        MutableState composeState = this.$showLyrics$delegate;
        Object N = composer3.N();
        // A new action is created and stored with h0 only when N() returns the marker w0.l.a.
        // Otherwise the stored instance is reused. Unlike MessageInputBar, there is no change
        // check here, so the stored action stays bound to the first holder it captured.
        if (N == w0.l.a) {
            N = new ForumSupplierDispatch(28, composeState);
            composer3.h0(N);
        }
        Function0 onClick = (Function0) N;
        composer3.r(false);
        ButtonKt.n(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.INSTANCE.getLambda_17$app_release(), composer3, 805306374, 510);
    }

    public LyricsToggleContent(MutableState composeState) {
        this.$showLyrics$delegate = composeState;
    }

    // Hides the lyrics; used by the remembered click action.
    public static Unit hideLyrics(MutableState composeState) {
        return invoke$lambda$1$lambda$0(composeState);
    }

    /**
     * Writes false into the holder via HomeComposables.HymnCard$lambda$166 and returns Unit.a, so
     * the result fits a Unit-returning action.
     */
    private static final Unit invoke$lambda$1$lambda$0(MutableState composeState) {
        HomeComposables.HymnCard$lambda$166(composeState, false);
        return Unit.a;
    }
}
