/*
 * Hands an icon vector to IconKt.a each time it is invoked with a composer. The vector is
 * assembled from path calls only while the static L4_2.a is null, then stored there for later
 * invocations. The same skip check as the text lambdas can return before any vector work.
 */
package org.veldador.echurch.feature.give;

import b5.L4_2;

import s0.IconKt;

public final class PointOfSaleIconLambda implements p7.Function2 {

    public static final PointOfSaleIconLambda INSTANCE = new PointOfSaleIconLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.Composer) composer, ((Number) changed).intValue());
        return c7.Unit.INSTANCE;
    }

    public final void invoke(w0.Composer composer, int changed) {
        // When the low bits of changed are 2 (for example, 2 or 6) and E() on the composer returns
        // true, R() is called and neither the building nor the icon call happens.
        if ((changed & 3) == 2) {
            w0.ComposerImpl composerImpl = (w0.ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // The icon is built on first use and cached afterwards.
        V0.ImageVector imageVector = L4_2.a;
        if (imageVector == null) {
            // Everything from here to the store into L4_2.a runs only while the field is null,
            // creating a new builder, a solid-color fill and a path builder.
            V0.e_2 imageVectorBuilder = new V0.e_2("Filled.PointOfSale", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int vectorDefault = V0.G_2.a;
            P0.SolidColor solidColor = new P0.SolidColor(P0.t_2.b);
            // The path is written as thirteen groups; each begins with a j call and is closed by
            // a() before the next j.
            D.V_2 pathBuilder = new D.V_2(2);
            pathBuilder.j(17.0f, 2.0f);
            pathBuilder.f(7.0f);
            pathBuilder.c(5.9f, 2.0f, 5.0f, 2.9f, 5.0f, 4.0f);
            pathBuilder.n(2.0f);
            pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.g(10.0f);
            pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.m(4.0f);
            pathBuilder.c(19.0f, 2.9f, 18.1f, 2.0f, 17.0f, 2.0f);
            pathBuilder.a();
            // The second group starts at (17, 6) and uses only f, m and g steps, with no curve
            // calls.
            pathBuilder.j(17.0f, 6.0f);
            pathBuilder.f(7.0f);
            pathBuilder.m(4.0f);
            pathBuilder.g(10.0f);
            pathBuilder.m(6.0f);
            pathBuilder.a();
            // The third group starts at (20, 22) and mixes straight steps with one d and one c
            // call.
            pathBuilder.j(20.0f, 22.0f);
            pathBuilder.f(4.0f);
            pathBuilder.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            pathBuilder.n(-1.0f);
            pathBuilder.g(20.0f);
            pathBuilder.n(1.0f);
            pathBuilder.c(22.0f, 21.1f, 21.1f, 22.0f, 20.0f, 22.0f);
            pathBuilder.a();
            // The fourth group starts at (18.53, 10.19) and is the only one that uses h, twice,
            // ending back at its own start point.
            pathBuilder.j(18.53f, 10.19f);
            pathBuilder.c(18.21f, 9.47f, 17.49f, 9.0f, 16.7f, 9.0f);
            pathBuilder.f(7.3f);
            pathBuilder.d(-0.79f, 0.0f, -1.51f, 0.47f, -1.83f, 1.19f);
            pathBuilder.h(2.0f, 18.0f);
            pathBuilder.g(20.0f);
            pathBuilder.h(18.53f, 10.19f);
            pathBuilder.a();
            // The last nine groups repeat one pattern at starts (9.5, 12.5 or 15.5 by 16, 14 or
            // 12): columns are three apart and rows two apart. The 9.5 column uses c for its first
            // two curves where the others use d.
            pathBuilder.j(9.5f, 16.0f);
            pathBuilder.g(-1.0f);
            pathBuilder.c(8.22f, 16.0f, 8.0f, 15.78f, 8.0f, 15.5f);
            pathBuilder.c(8.0f, 15.22f, 8.22f, 15.0f, 8.5f, 15.0f);
            pathBuilder.g(1.0f);
            pathBuilder.d(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
            pathBuilder.c(10.0f, 15.78f, 9.78f, 16.0f, 9.5f, 16.0f);
            pathBuilder.a();
            pathBuilder.j(9.5f, 14.0f);
            pathBuilder.g(-1.0f);
            pathBuilder.c(8.22f, 14.0f, 8.0f, 13.78f, 8.0f, 13.5f);
            pathBuilder.c(8.0f, 13.22f, 8.22f, 13.0f, 8.5f, 13.0f);
            pathBuilder.g(1.0f);
            pathBuilder.d(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
            pathBuilder.c(10.0f, 13.78f, 9.78f, 14.0f, 9.5f, 14.0f);
            pathBuilder.a();
            pathBuilder.j(9.5f, 12.0f);
            pathBuilder.g(-1.0f);
            pathBuilder.c(8.22f, 12.0f, 8.0f, 11.78f, 8.0f, 11.5f);
            pathBuilder.c(8.0f, 11.22f, 8.22f, 11.0f, 8.5f, 11.0f);
            pathBuilder.g(1.0f);
            pathBuilder.d(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
            pathBuilder.c(10.0f, 11.78f, 9.78f, 12.0f, 9.5f, 12.0f);
            pathBuilder.a();
            // Only each group's last c call restates the column and row values, for example (13,
            // 15.78, 12.78, 16, 12.5, 16) here.
            pathBuilder.j(12.5f, 16.0f);
            pathBuilder.g(-1.0f);
            pathBuilder.d(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f);
            pathBuilder.d(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
            pathBuilder.g(1.0f);
            pathBuilder.d(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
            pathBuilder.c(13.0f, 15.78f, 12.78f, 16.0f, 12.5f, 16.0f);
            pathBuilder.a();
            pathBuilder.j(12.5f, 14.0f);
            pathBuilder.g(-1.0f);
            pathBuilder.d(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f);
            pathBuilder.d(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
            pathBuilder.g(1.0f);
            pathBuilder.d(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
            pathBuilder.c(13.0f, 13.78f, 12.78f, 14.0f, 12.5f, 14.0f);
            pathBuilder.a();
            pathBuilder.j(12.5f, 12.0f);
            pathBuilder.g(-1.0f);
            pathBuilder.d(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f);
            pathBuilder.d(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
            pathBuilder.g(1.0f);
            pathBuilder.d(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
            pathBuilder.c(13.0f, 11.78f, 12.78f, 12.0f, 12.5f, 12.0f);
            pathBuilder.a();
            pathBuilder.j(15.5f, 16.0f);
            pathBuilder.g(-1.0f);
            pathBuilder.d(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f);
            pathBuilder.d(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
            pathBuilder.g(1.0f);
            pathBuilder.d(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
            pathBuilder.c(16.0f, 15.78f, 15.78f, 16.0f, 15.5f, 16.0f);
            pathBuilder.a();
            pathBuilder.j(15.5f, 14.0f);
            pathBuilder.g(-1.0f);
            pathBuilder.d(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f);
            pathBuilder.d(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
            pathBuilder.g(1.0f);
            pathBuilder.d(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
            pathBuilder.c(16.0f, 13.78f, 15.78f, 14.0f, 15.5f, 14.0f);
            pathBuilder.a();
            pathBuilder.j(15.5f, 12.0f);
            pathBuilder.g(-1.0f);
            pathBuilder.d(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f);
            pathBuilder.d(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
            pathBuilder.g(1.0f);
            pathBuilder.d(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
            pathBuilder.c(16.0f, 11.78f, 15.78f, 12.0f, 15.5f, 12.0f);
            pathBuilder.a();
            // The path held in the builder's O field is passed with the solid color to V0.e_2.a
            // before b() returns the vector.
            V0.e_2.a(imageVectorBuilder, pathBuilder.O, 0, solidColor);
            V0.ImageVector builtIcon = imageVectorBuilder.b();
            // Storing before the icon call means an exception in IconKt.a still leaves the vector
            // cached.
            L4_2.a = builtIcon;
            imageVector = builtIcon;
        }
        // The fresh and the cached branches reach this call with the same arguments, so first and
        // later invocations differ only in the build work.
        IconKt.a(imageVector, null, null, 0L, composer, 48, 12);
    }
}
