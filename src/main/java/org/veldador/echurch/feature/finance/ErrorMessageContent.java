/*
 * Shows one line of muted text for a finance list's empty or failed state, choosing the message
 * from a captured error string and the view model's offline check.
 */
package org.veldador.echurch.feature.finance;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageContent implements Function2 {
    final String error;
    final FinanceCollectionViewModel viewModel;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        String shown;
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            String raw = this.error;
            // With a null error, the empty-list text is shown. Otherwise offline chooses between
            // the fixed offline notice and the raw error; for example, offline returning false
            // shows the error text unchanged.
            if (raw == null) {
                shown = "No submissions yet.";
            } else {
                shown = this.viewModel.offline(raw) ? "Not available offline yet — open this once while online to save it." : this.error;
            }
            // The text color is onSurfaceVariant from the current color scheme.
            TextKt.Text(shown, null, ((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public ErrorMessageContent(String str, FinanceCollectionViewModel financeCollectionViewModel) {
        this.error = str;
        this.viewModel = financeCollectionViewModel;
    }
}
