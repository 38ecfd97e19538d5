/*
 * One callback class shared by the planner, profile and home features: variant, fixed at
 * construction, picks PlannerKt.invokeChip, ProfileAnalyticsKt.bindStatusPill or
 * HomeComposables.iconTile, each getting arg, longArg, intArg, the composer and the unboxed
 * changed value, and the callee's result is returned unchanged.
 */
package org.veldador.echurch.feature.planner;

import org.veldador.echurch.feature.home.HomeComposables;
import org.veldador.echurch.feature.profile.ProfileAnalyticsKt;

public final class DispatchLambda implements p7.e_2 {
    public final int variant;
    public final Object arg;
    public final long longArg;
    public final int intArg;

    /**
     * The variant is the last parameter, so new DispatchLambda(text, c, 3, 1) stores intArg 3 and
     * routes to bindStatusPill.
     */
    public DispatchLambda(Object object, long l, int n, int n2) {
        this.variant = n2;
        this.arg = object;
        this.longArg = l;
        this.intArg = n;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        Object object;
        int n2 = this.variant;
        w0.m_2 composer2 = (w0.m_2) composer;
        int n3 = (Integer) n;
        switch (n2) {
            case 0: {
                object = PlannerKt.invokeChip((String) this.arg, this.longArg, this.intArg, composer2, n3);
                break;
            }
            case 1: {
                object = ProfileAnalyticsKt.bindStatusPill((String) this.arg, this.longArg, this.intArg, composer2, n3);
                break;
            }
            // Every variant except 0 and 1 ends here, where arg must be a V0.f_2 or the cast
            // fails.
            default: {
                object = HomeComposables.iconTile((V0.f_2) this.arg, this.longArg, this.intArg, composer2, n3);
                break;
            }
        }
        return object;
    }
}
