/*
 * Singleton callback that calls s0.V0_2.a with the icon from b5.s0_2.a() and the description
 * "Options". Its colour is the s field of the object read through the s0.S_2.a key. The call is
 * skipped only when the low two bits equal 2 and E() is true, in which case R() runs instead.
 */
package org.veldador.echurch.feature.forum;

public final class OptionsButtonContent implements p7.e_2 {
    public static final OptionsButtonContent INSTANCE = new OptionsButtonContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
            V0.f_2 icon = b5.s0_2.a();
            w0.T0_2 colorsKey = s0.S_2.a;
            s0.V0_2.a(icon, "Options", null, ((s0.P_2) ((w0.p_2) $composer).l(colorsKey)).s, $composer, 48, 4);
        } else {
            ((w0.p_2) $composer).R();
        }
    }
}
