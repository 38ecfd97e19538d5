/*
 * No-argument action that opens the captured form in FormViewModel by its id.
 */
package org.veldador.echurch.feature.forms;

import org.veldador.echurch.core.network.FormSummaryDto;

public final class OpenFormAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final FormSummaryDto form;
    final FormViewModel viewModel;

    public OpenFormAction(FormSummaryDto formSummaryDto, FormViewModel formViewModel) {
        this.form = formSummaryDto;
        this.viewModel = formViewModel;
    }

    @Override
    public kotlin.Unit invoke() {
        openForm();
        return kotlin.Unit.INSTANCE;
    }

    public final void openForm() {
        String id = this.form.getId();
        // A form with a null id is ignored: open is not called, and invoke still returns
        // kotlin.Unit.
        if (id != null) {
            this.viewModel.open(id);
        }
    }
}
