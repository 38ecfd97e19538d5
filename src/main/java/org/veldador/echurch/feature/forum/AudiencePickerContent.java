/*
 * Draws the audience picker's open-state indicator by passing the value read from $open$delegate
 * through ForumComposablesKt.AudiencePicker$lambda$108 to s0.s0_2.a.a.
 */
package org.veldador.echurch.feature.forum;

/** Composable content for the audience picker that reflects whether it is open. */
public final class AudiencePickerContent implements p7.e_2 {
    /**
     * State holder for whether the picker is open; read on each draw and never written here.
     */
    final /* synthetic */ w0.Y_2 $open$delegate;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((w0.m_2) p1, ((Number) p2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(final w0.m_2 c, final int $changed) {
        // Low two bits equal to 2 plus a true E() mean R() runs and nothing is drawn.
        if (($changed & 3) == 2) {
            final w0.p_2 composer = (w0.p_2) c;
            if (composer.E()) {
              composer.R();
              return;
            }
        }
        s0.s0_2.a.a(ForumComposablesKt.AudiencePicker$lambda$108(this.$open$delegate), null, c, 0);
    }

    public AudiencePickerContent(final w0.Y_2 $open$delegate) {
        super();
        this.$open$delegate = $open$delegate;
    }
}
