/*
 * Draws the check-box icon for one planning task, choosing the "Filled.CheckBox" vector when
 * isDone is true and "Filled.CheckBoxOutlineBlank" otherwise. Each vector is built from path
 * commands on first use and cached in a static field of u4_2 or v4_2, so later tasks reuse it. The
 * tint comes from one of two fields of the value read through the composer. The icon and tint then
 * go to V0_2.a with the content description "Toggle".
 */
package org.veldador.echurch.feature.eventplanning;

import c5.u4_2;
import c5.v4_2;

import java.util.ArrayList;

import org.veldador.echurch.core.network.PlanningTaskDto;

import s0.V0_2;

public final class PlanningTaskCheckbox implements p7.e_2 {
    /**
     * The task is read twice per call, once for the icon and once for the tint; both reads use
     * isDone, so the icon and the tint agree unless isDone changes between the two reads.
     */
    final PlanningTaskDto $t;

    public PlanningTaskCheckbox(PlanningTaskDto task) {
        this.$t = task;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((w0.m_2) p0, ((Number) p1).intValue());
        return c7.A_2.a;
    }

    /**
     * When the low two bits of i equal 2 and composerImpl.E() returns true, the method calls R()
     * and returns without drawing.
     */
    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        V0.f_2 imageVector;
        if (this.$t.isDone()) {
            imageVector = u4_2.a;
            // The path commands below run only when the cached field is null; the field keeps the
            // built vector afterwards.
            if (imageVector == null) {
                // The path holds two sub-paths, each closed by a(). Both go into the builder with
                // a single fill brush before b() produces the vector.
                V0.e_2 builder = new V0.e_2("Filled.CheckBox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = V0.G_2.a;
                P0.S_2 fillBrush = new P0.S_2(P0.t_2.b);
                D.V_2 pathBuilder = new D.V_2(2);
                pathBuilder.j(19.0f, 3.0f);
                pathBuilder.h(5.0f, 3.0f);
                pathBuilder.d(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.n(14.0f);
                pathBuilder.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                pathBuilder.g(14.0f);
                pathBuilder.d(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.h(21.0f, 5.0f);
                pathBuilder.d(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                pathBuilder.a();
                pathBuilder.j(10.0f, 17.0f);
                pathBuilder.i(-5.0f, -5.0f);
                pathBuilder.i(1.41f, -1.41f);
                pathBuilder.h(10.0f, 14.17f);
                pathBuilder.i(7.59f, -7.59f);
                pathBuilder.h(19.0f, 8.0f);
                pathBuilder.i(-9.0f, 9.0f);
                pathBuilder.a();
                V0.e_2.a(builder, pathBuilder.O, 0, fillBrush);
                imageVector = builder.b();
                // Storing the built vector here is what lets every later call skip the build.
                u4_2.a = imageVector;
            }
        } else {
            imageVector = v4_2.a;
            if (imageVector == null) {
                V0.e_2 builder = new V0.e_2("Filled.CheckBoxOutlineBlank", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = V0.G_2.a;
                P0.S_2 fillBrush = new P0.S_2(P0.t_2.b);
                D.V_2 pathBuilder = new D.V_2(2);
                pathBuilder.j(19.0f, 5.0f);
                pathBuilder.n(14.0f);
                pathBuilder.f(5.0f);
                pathBuilder.m(5.0f);
                pathBuilder.g(14.0f);
                // The node list is taken out of the builder so that one V0.v_2 node can be added
                // by hand between builder calls; that same list is later passed to V0.e_2.a.
                ArrayList nodes = pathBuilder.O;
                nodes.add(new V0.v_2(0.0f, -2.0f));
                pathBuilder.f(5.0f);
                pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.n(14.0f);
                pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.g(14.0f);
                pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.m(5.0f);
                pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.a();
                V0.e_2.a(builder, nodes, 0, fillBrush);
                imageVector = builder.b();
                v4_2.a = imageVector;
            }
        }
        w0.p_2 composerImpl;
        long tint;
        // Each branch calls X with its own integer, and both then share the single r(false) below,
        // so every X call is matched by one r call whichever branch runs.
        if (this.$t.isDone()) {
            composerImpl = (w0.p_2) composer;
            composerImpl.X(-255232619);
            // A done task takes field a of the s0.P_2 value, while an open task takes field s.
            tint = ((s0.P_2) composerImpl.l(s0.S_2.a)).a;
        } else {
            composerImpl = (w0.p_2) composer;
            composerImpl.X(-255231362);
            tint = ((s0.P_2) composerImpl.l(s0.S_2.a)).s;
        }
        composerImpl.r(false);
        V0_2.a(imageVector, "Toggle", null, tint, composer, 48, 4);
    }
}
