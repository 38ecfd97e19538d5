package org.veldador.echurch.feature.forms;

import c7.A_2;

import org.veldador.echurch.core.network.FormSummaryDto;

public final class OpenFormAction implements p7.a_2 {
    final FormSummaryDto form;
    final FormViewModel viewModel;

    public OpenFormAction(FormSummaryDto formSummaryDto, FormViewModel formViewModel) {
        this.form = formSummaryDto;
        this.viewModel = formViewModel;
    }

    @Override
    public Object invoke() {
        openForm();
        return A_2.a;
    }

    /**
     * A form with a null id is ignored, so invoking this then opens nothing.
     */
    public final void openForm() {
        String id = this.form.getId();
        if (id != null) {
            this.viewModel.open(id);
        }
    }
}
