/*
 * Function2 bound to a ComposeViewModel that, unless skipped, reads the current excerpt length on
 * each run. It passes that length, with the literals "Appears under the headline. " and "/500", to
 * u.o_2.c and hands the result to Q3_2.b.
 */
package org.veldador.echurch.feature.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.Q3_2;

public final class ExcerptLengthLabel implements Function2 {
    /**
     * The view model is kept rather than a length, so each run sees the excerpt as it is at that
     * moment.
     */
    final ComposeViewModel $vm;

    @Override
    public Object invoke(Object composer, Object flags) {
        invoke((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public ExcerptLengthLabel(ComposeViewModel vm) {
        this.$vm = vm;
    }

    public final void invoke(Composer composer, int flags) {
        if ((flags & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Q3_2.b(u.o_2.c(this.$vm.getExcerpt().length(), "Appears under the headline. ", "/500"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
