/*
 * Draws an icon with "Edit status" as its description. The vector is built in code on the first
 * call and stored in the static field m5_2.a, so later calls read it instead of rebuilding. It is
 * 24 by 24, made of two groups of path steps, each ended by a(), and filled with one solid colour.
 */
package org.veldador.echurch.feature.status;

import b5.m5_2;

public final class EditIconComposable implements p7.e_2 {
    public static final EditIconComposable INSTANCE = new EditIconComposable();

    public EditIconComposable() {
    }

    @Override // p7.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int flags) {
        if ((flags & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // Build the "Outlined.Edit" vector once and cache it.
        V0.f_2 imageVector = m5_2.a;
        // Only null triggers the build, so any vector already in m5_2.a is drawn as it is.
        if (imageVector == null) {
            V0.e_2 builder = new V0.e_2("Outlined.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int vectorDefault = V0.G_2.a;
            P0.S_2 solidColor = new P0.S_2(P0.t_2.b);
            D.V_2 pathBuilder = new D.V_2(2);
            pathBuilder.j(14.06f, 9.02f);
            pathBuilder.i(0.92f, 0.92f);
            pathBuilder.h(5.92f, 19.0f);
            pathBuilder.h(5.0f, 19.0f);
            pathBuilder.n(-0.92f);
            pathBuilder.i(9.06f, -9.06f);
            pathBuilder.j(17.66f, 3.0f);
            pathBuilder.d(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f);
            pathBuilder.i(-1.83f, 1.83f);
            pathBuilder.i(3.75f, 3.75f);
            pathBuilder.i(1.83f, -1.83f);
            pathBuilder.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
            pathBuilder.i(-2.34f, -2.34f);
            pathBuilder.d(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f);
            pathBuilder.a();
            pathBuilder.j(14.06f, 6.19f);
            pathBuilder.h(3.0f, 17.25f);
            pathBuilder.h(3.0f, 21.0f);
            pathBuilder.g(3.75f);
            pathBuilder.h(17.81f, 9.94f);
            pathBuilder.i(-3.75f, -3.75f);
            pathBuilder.a();
            V0.e_2.a(builder, pathBuilder.O, 0, solidColor);
            imageVector = builder.b();
            m5_2.a = imageVector;
        }
        // The tint is 0L here, while DeleteStatusIcon passes a colour read from the composer.
        s0.V0_2.a(imageVector, "Edit status", null, 0L, composer, 48, 12);
    }
}
