/*
 * Displays the getLabel() text of the meta option passed to its constructor, as a composable.
 */
package org.veldador.echurch.feature.visitors;

import org.veldador.echurch.core.network.VisitorMetaOptionDto;
import p7.Function2;
import s0.TextKt;
import c7.Unit;
import w0.Composer;
import w0.ComposerImpl;

// Text showing a meta option's label.
public final class OptionLabelLambdaD implements Function2 {
    /**
     * The option bound to this instance; its label is read when drawing rather than copied at
     * construction.
     */
    final VisitorMetaOptionDto dto;

    public OptionLabelLambdaD(VisitorMetaOptionDto dto) {
        this.dto = dto;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Untyped entry point; returns Unit.a after the typed call.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int flags) {
        // A flags value with low bits 2 and E() returning true lead to R() and no text call.
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
            return;
        }
        // Trailing ints 0, 0 and 131070 are passed unchanged, as in the other option label
        // classes.
        TextKt.b(dto.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
