/*
 * Draws a button through g1_2.j with PickIconContent as its content and the captured enabled flag.
 * The click action is an N7.v_2 built from onPick and context, held in the composer's remembered
 * value, read with N and stored with h0, inside the group opened by X and closed by r(false).
 * dispatchPick exposes invokeOnPick, which passes the context to onPick and returns c7.A_2.a.
 */
package org.veldador.echurch.feature.forms;

import android.content.Context;

import c7.A_2;

import s0.g1_2;

public final class PickActionButton implements p7.e_2 {
    final p7.c_2 onPick;
    final Context context;
    final boolean enabled;
    final V0.f_2 icon;

    public PickActionButton(p7.c_2 onPick, Context context, boolean z, V0.f_2 imageVector) {
        this.onPick = onPick;
        this.context = context;
        this.enabled = z;
        this.icon = imageVector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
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
        ((w0.p_2) composer).X(-1595123695);
        // Uses | rather than || so both g and i are always called; a true from either, or N
        // returning w0.l.a, builds and stores a new N7.v_2.
        boolean invalid = ((w0.p_2) composer).g(this.onPick) | ((w0.p_2) composer).i(this.context);
        p7.c_2 onPick = this.onPick;
        Context context = this.context;
        Object rememberedValue = ((w0.p_2) composer).N();
        if (invalid || rememberedValue == w0.l.a) {
            rememberedValue = new N7.v_2(onPick, 28, context);
            ((w0.p_2) composer).h0(rememberedValue);
        }
        p7.a_2 onClick = (p7.a_2) rememberedValue;
        ((w0.p_2) composer).r(false);
        // The icon content is wrapped anew on each draw by E0.h_2.b, while onClick is the
        // remembered or newly stored action.
        g1_2.j(onClick, null, this.enabled, null, null, E0.h_2.b(2101511733, new PickIconContent(this.icon), composer), composer, 196608, 26);
    }

    private static final A_2 invokeOnPick(p7.c_2 onPick, Context context) {
        onPick.invoke(context);
        return A_2.a;
    }

    public static A_2 dispatchPick(p7.c_2 onPick, Context context) {
        return invokeOnPick(onPick, context);
    }
}
