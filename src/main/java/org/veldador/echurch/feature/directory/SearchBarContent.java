package org.veldador.echurch.feature.directory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.veldador.echurch.feature.chat.ChatSupplier;
import s0.A2_2;

public final class SearchBarContent implements Function2 {
    final DirectoryViewModel2 viewModel;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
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
        if (this.viewModel.getSearching()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each branch calls X with its own key and ends with a matching r(false). The else
            // branch nests a second pair around the callback, so keep these calls paired when
            // editing.
            composerImpl.X(2068546933);
            A2_2.a(2, 0, 390, 26, 0L, 0L,
                    androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.j(I0.n_2.O, 14), 20),
                    composerImpl);
            composerImpl.r(false);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.X(2068674405);
            composerImpl.X(759469346);
            boolean changedInstance = composerImpl.i(this.viewModel);
            DirectoryViewModel2 directoryViewModel2 = this.viewModel;
            Object nextSlot = composerImpl.N();
            // A new ChatSupplier is built and stored via h0 when the view-model check is true or
            // the slot holds w0.l.a. Otherwise the stored callback is reused.
            if (changedInstance || nextSlot == w0.l.a) {
                nextSlot = new ChatSupplier(directoryViewModel2, 2);
                composerImpl.h0(nextSlot);
            }
            Function0 onClick = (Function0) nextSlot;
            composerImpl.r(false);
            s0.g1_2.j(onClick, null, false, null, null, DirectoryComposableSingletons.INSTANCE.getLambda_2$app_release(), composerImpl, 196608, 30);
            composerImpl.r(false);
        }
    }

    public SearchBarContent(DirectoryViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Static entry that calls search on the given view model and returns Unit.
     */
    public static Unit runSearch(DirectoryViewModel2 viewModel) {
        return invoke$lambda$1$lambda$0(viewModel);
    }

    private static final Unit invoke$lambda$1$lambda$0(DirectoryViewModel2 viewModel) {
        viewModel.search();
        return Unit.INSTANCE;
    }
}
