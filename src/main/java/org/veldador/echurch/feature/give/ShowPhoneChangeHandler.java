/*
 * Calls V0_2.a with an icon cached in the static field B4_2.a, the description "Copy", and the
 * tint fixed at construction. The modifier is derived from I0.n_2.O with the numbers 8 and 18.
 */
package org.veldador.echurch.feature.give;

import c5.B4_2;

import s0.V0_2;

public final class ShowPhoneChangeHandler implements p7.e_2 {

    final long tint;

    public ShowPhoneChangeHandler(long j) {
        this.tint = j;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 compose = (w0.p_2) composer;
            if (compose.E()) {
                compose.R();
                return;
            }
        }
        // Lazily builds and caches the ContentCopy vector icon.
        V0.f_2 icon = B4_2.a;
        // The cache is static, so the path is built only by a call that finds B4_2.a null; every
        // later call on any instance reuses it, and the cached icon never depends on tint.
        if (icon == null) {
            V0.e_2 builder = new V0.e_2("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = V0.G_2.a;
            P0.S_2 fill = new P0.S_2(P0.t_2.b);
            // The path has three groups, each closed by a(). The finished path.O goes to V0.e_2.a
            // with a fill made from P0.t_2.b, and builder.b() gives the icon stored below.
            D.V_2 path = new D.V_2(2);
            path.j(16.0F, 1.0F);
            path.h(4.0F, 1.0F);
            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.n(14.0F);
            path.g(2.0F);
            path.h(4.0F, 3.0F);
            path.g(12.0F);
            path.h(16.0F, 1.0F);
            path.a();
            path.j(19.0F, 5.0F);
            path.h(8.0F, 5.0F);
            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.n(14.0F);
            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.g(11.0F);
            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.h(21.0F, 7.0F);
            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.a();
            path.j(19.0F, 21.0F);
            path.h(8.0F, 21.0F);
            path.h(8.0F, 7.0F);
            path.g(11.0F);
            path.n(14.0F);
            path.a();
            V0.e_2.a(builder, path.O, 0, fill);
            icon = builder.b();
            B4_2.a = icon;
        }
        V0_2.a(icon, "Copy",
                androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.j(I0.n_2.O, 8), 18),
                tint, composer, 432, 0);
    }
}
