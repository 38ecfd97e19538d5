/*
 * Wraps FamilyPickerContent in an entry animation driven by a V.N_2 state that is created with
 * FALSE and then set to TRUE. The animation combines U.I_2.a applied to a spec built from 120 with
 * a U.U_2 holding 0.85, an origin built from (0.5, 1.0) and a spec built from 160. The inner
 * content receives the captured width, family, current value and pick callback unchanged.
 */
package org.veldador.echurch.feature.status;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FamilyPickerContent2 implements Function2 {
    final float maxWidth;
    final Family family;
    final String current;
    final Function1 onPick;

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
        w0.p_2 it = (w0.p_2) composer;
        it.X(-2063742565);
        Object value = it.N();
        // A new V.N_2 is built only when N() returns w0.l.a, and it is then handed to h0. On any
        // other result, the object N() returns is cast and used instead.
        if (value == w0.l.a) {
            // Created hidden, then set to become visible.
            V.N_2 state = new V.N_2(Boolean.FALSE);
            value = state;
            Boolean visible = Boolean.TRUE;
            state.Q.setValue(visible);
            it.h0(value);
        }
        V.N_2 visibleState = (V.N_2) value;
        // it.r(false) closes the section opened by it.X(...) above, so the state lookup sits
        // between them; keep the two calls paired and in this order.
        it.r(false);
        U.N_2 enter = U.I_2.a(V.d_2.r(120, 0, null, 6), 2);
        V.C0_2 scaleSpec = V.d_2.r(160, 0, null, 6);
        long origin = P0.K_2.i(0.5f, 1.0f);
        // FamilyPickerContent gets the same four captured values, so this class adds only the
        // entry animation around it.
        androidx.compose.animation.a_2.b(visibleState, null,
                enter.a(new U.N_2(new U.Y_2(null, null, new U.U_2(0.85f, origin, scaleSpec), false, null, 55))), null, null,
                E0.h_2.b(-1816009467, new FamilyPickerContent(maxWidth, family, current, onPick), it), it, 196608);
    }

    public FamilyPickerContent2(float f, Family family, String str, Function1 function1) {
        this.maxWidth = f;
        this.family = family;
        this.current = str;
        this.onPick = function1;
    }
}
