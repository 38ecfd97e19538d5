/*
 * Stateless content that draws a 24 by 24 vector named "Filled.PlaylistAdd" through IconKt.a with
 * no content description. On first use it builds that vector from one path of four command groups
 * with a single fill. It then stores the result in the static I4_2.a field.
 */
package org.veldador.echurch.feature.attendance;

import b5.I4_2;
import c7.Unit;
import p7.Function2;
import s0.IconKt;
import w0.Composer;
import w0.ComposerImpl;

public final class PlaylistAddIcon implements Function2 {
    public static final PlaylistAddIcon INSTANCE = new PlaylistAddIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int composerInt) {
        if ((composerInt & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // The vector is built once and cached for later compositions.
        V0.f_2 target = I4_2.a;
        // A null field is the only trigger for building. Once a vector has been stored, later
        // calls go straight to IconKt.a.
        if (target == null) {
            V0.e_2 builder = new V0.e_2("Filled.PlaylistAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = V0.G_2.a;
            // One fill, built from P0.t_2.b, covers every group of the path.
            P0.S_2 fill = new P0.S_2(P0.t_2.b);
            // Each of the four command groups below starts with j and ends with a, and all of them
            // accumulate in pathBuilder.O.
            D.V_2 pathBuilder = new D.V_2(2);
            pathBuilder.j(14.0F, 10.0F);
            pathBuilder.f(3.0F);
            pathBuilder.n(2.0F);
            pathBuilder.g(11.0F);
            pathBuilder.m(10.0F);
            pathBuilder.a();
            pathBuilder.j(14.0F, 6.0F);
            pathBuilder.f(3.0F);
            pathBuilder.n(2.0F);
            pathBuilder.g(11.0F);
            pathBuilder.m(6.0F);
            pathBuilder.a();
            pathBuilder.j(18.0F, 14.0F);
            pathBuilder.n(-4.0F);
            pathBuilder.g(-2.0F);
            pathBuilder.n(4.0F);
            pathBuilder.g(-4.0F);
            pathBuilder.n(2.0F);
            pathBuilder.g(4.0F);
            pathBuilder.n(4.0F);
            pathBuilder.g(2.0F);
            pathBuilder.n(-4.0F);
            pathBuilder.g(4.0F);
            pathBuilder.n(-2.0F);
            pathBuilder.f(18.0F);
            pathBuilder.a();
            pathBuilder.j(3.0F, 16.0F);
            pathBuilder.g(7.0F);
            pathBuilder.n(-2.0F);
            pathBuilder.f(3.0F);
            pathBuilder.m(16.0F);
            pathBuilder.a();
            // Runs only after all four groups are recorded. It passes the collected commands in
            // pathBuilder.O, 0 and the fill to V0.e_2.a.
            V0.e_2.a(builder, pathBuilder.O, 0, fill);
            target = builder.b();
            I4_2.a = target;
        }
        // No content description is passed here, unlike the back and discard icons.
        IconKt.a(target, null, null, 0L, composer, 48, 12);
    }
}
