/*
 * Chooses between two icons using the recording holder: Z4_2.b() while isRecording is true, and
 * otherwise a 24 by 24 icon built once and kept in the static field b5.V_2.a. It then calls
 * s0.V0_2.a with that icon and a description that also follows isRecording: "Stop recording" or
 * "Record a voice note".
 */
package org.veldador.echurch.feature.forum;

import b5.Z4_2;

public final class VoiceNoteButtonContent implements p7.e_2 {
    final w0.Y_2 recording;

    public VoiceNoteButtonContent(w0.Y_2 composeState) {
        this.recording = composeState;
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
        V0.f_2 icon;
        if (ForumComposablesKt.isRecording(recording)) {
            icon = Z4_2.b();
        } else {
            // Lazily builds and caches the GraphicEq vector icon.
            icon = b5.V_2.a;
            // The cache is a static field, so the path below runs only on a call that finds it
            // null; every later call on any instance reuses the stored icon.
            if (icon == null) {
                V0.e_2 builder = new V0.e_2("Filled.GraphicEq", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = V0.G_2.a;
                P0.S_2 fill = new P0.S_2(P0.t_2.b);
                // The path is built as five groups, each closed by a() before the next starts at a
                // new j() point. The finished path.O goes to V0.e_2.a with a fill made from
                // P0.t_2.b, and builder.b() yields the icon that is cached.
                D.V_2 path = new D.V_2(2);
                path.j(7.0F, 18.0F);
                path.g(2.0F);
                path.h(9.0F, 6.0F);
                path.h(7.0F, 6.0F);
                path.n(12.0F);
                path.a();
                path.j(11.0F, 22.0F);
                path.g(2.0F);
                path.h(13.0F, 2.0F);
                path.g(-2.0F);
                path.n(20.0F);
                path.a();
                path.j(3.0F, 14.0F);
                path.g(2.0F);
                path.n(-4.0F);
                path.h(3.0F, 10.0F);
                path.n(4.0F);
                path.a();
                path.j(15.0F, 18.0F);
                path.g(2.0F);
                path.h(17.0F, 6.0F);
                path.g(-2.0F);
                path.n(12.0F);
                path.a();
                path.j(19.0F, 10.0F);
                path.n(4.0F);
                path.g(2.0F);
                path.n(-4.0F);
                path.g(-2.0F);
                path.a();
                V0.e_2.a(builder, path.O, 0, fill);
                icon = builder.b();
                b5.V_2.a = icon;
            }
        }
        s0.V0_2.a(icon,
                ForumComposablesKt.isRecording(recording) ? "Stop recording" : "Record a voice note",
                null, 0L, composer, 0, 12);
    }
}
