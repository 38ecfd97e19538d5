package org.veldador.echurch.feature.webmail;

import c7.Unit;
import org.veldador.echurch.core.network.WmSummary;
import p7.Function0;

public final class OpenMessageAction implements Function0 {

    final WebmailViewModel viewModel;
    final WmSummary message;

    public OpenMessageAction(WebmailViewModel viewModel, WmSummary message) {
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public Object invoke() {
        openSelectedMessage();
        return Unit.a;
    }

    public final void openSelectedMessage() {
        // The uid is read at click time from the message captured at construction. A null message
        // fails here.
        this.viewModel.openMessage(this.message.getUid());
    }
}
