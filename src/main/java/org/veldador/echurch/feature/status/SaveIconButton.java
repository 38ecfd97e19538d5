/*
 * Stateless composable, shared through INSTANCE, that draws a vector image named "Filled.Download"
 * and passes "Save" along with it. The vector is built on first use and kept in the static F4_2.a,
 * so later calls reuse it without rebuilding.
 */
package org.veldador.echurch.feature.status;

import androidx.compose.runtime.Composer;

import c5.F4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveIconButton implements Function2 {
    public static final SaveIconButton INSTANCE = new SaveIconButton();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 0x3) == 0x2) {
            w0.p_2 composer1 = (w0.p_2) composer;
            if (composer1.E()) {
                composer1.R();
                return;
            }
        }
        // Builds the download icon once and caches it.
        V0.f_2 image = F4_2.a;
        // Only a call that finds F4_2.a null builds the path; once the field is set, this block is
        // bypassed.
        if (image == null) {
            V0.e_2 builder = new V0.e_2("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i2 = V0.G_2.a;
            P0.S_2 fill = new P0.S_2(P0.t_2.b);
            D.V_2 path = new D.V_2(2);
            // Each run of calls from path.j to path.a traces one of two shapes in the 24 by 24
            // space set on the builder, and path.O then carries both shapes into the builder.
            path.j(5.0f, 20.0f);
            path.g(14.0f);
            path.n(-2.0f);
            path.f(5.0f);
            path.m(20.0f);
            path.a();
            path.j(19.0f, 9.0f);
            path.g(-4.0f);
            path.m(3.0f);
            path.f(9.0f);
            path.n(6.0f);
            path.f(5.0f);
            path.i(7.0f, 7.0f);
            path.h(19.0f, 9.0f);
            path.a();
            V0.e_2.a(builder, path.O, 0, fill);
            image = builder.b();
            F4_2.a = image;
        }

        // The freshly built image and the cached image both reach this call as the same kind of
        // object, with "Save" as the second argument.
        s0.V0_2.a(image, "Save", null, P0.t_2.d, composer, 3120, 4);
    }
}
