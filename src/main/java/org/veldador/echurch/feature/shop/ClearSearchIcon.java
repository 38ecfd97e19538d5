/*
 * Draws the clear-search icon as a singleton wrapped by ShopComposables.lambda_5. It hands V0_2.a
 * a vector named "Filled.Clear" together with the description "Clear search".
 */
package org.veldador.echurch.feature.shop;

import c5.y4_2;
import P0.SolidColor;
import V0.ImageVector;

import c7.Unit;
import p7.Function2;
import s0.V0_2;
import w0.Composer;
import w0.ComposerImpl;

public final class ClearSearchIcon implements Function2 {
    public static final ClearSearchIcon INSTANCE = new ClearSearchIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Builds the "Filled.Clear" vector once and caches it.
        ImageVector icon = y4_2.a;
        // y4_2.a is a static field, so the vector built here is the one later calls see. A vector
        // already stored there is used instead of building this one.
        if (icon == null) {
            V0.e_2 builder = new V0.e_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultColor = V0.G_2.a;
            SolidColor solidColor = new SolidColor(P0.t_2.b);
            D.V_2 path = new D.V_2(2);
            // The twelve points are point-symmetric about (12, 12): (19, 6.41) pairs with (5,
            // 17.59), and (12, 10.59) pairs with (12, 13.41). All coordinates lie between 5 and
            // 19.
            path.j(19.0f, 6.41f);
            path.h(17.59f, 5.0f);
            path.h(12.0f, 10.59f);
            path.h(6.41f, 5.0f);
            path.h(5.0f, 6.41f);
            path.h(10.59f, 12.0f);
            path.h(5.0f, 17.59f);
            path.h(6.41f, 19.0f);
            path.h(12.0f, 13.41f);
            path.h(17.59f, 19.0f);
            path.h(19.0f, 17.59f);
            path.h(13.41f, 12.0f);
            path.a();
            V0.e_2.a(builder, path.O, 0, solidColor);
            icon = builder.b();
            y4_2.a = icon;
        }
        V0_2.a(icon, "Clear search", null, 0L, composer, 48, 12);
    }
}
