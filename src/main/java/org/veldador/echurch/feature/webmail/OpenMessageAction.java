/*
 * Click action that opens one message: invoke passes the stored summary's uid to the view model's
 * openMessage and returns Unit.INSTANCE.
 */
package org.veldador.echurch.feature.webmail;

import kotlin.Unit;
import org.veldador.echurch.core.network.WmSummary;
import kotlin.jvm.functions.Function0;

public final class OpenMessageAction implements Function0<Unit> {

    final WebmailViewModel viewModel;
    /**
     * Summary captured at construction; its getUid() is read on each invoke, so a null message
     * throws a NullPointerException then.
     */
    final WmSummary message;

    public OpenMessageAction(WebmailViewModel viewModel, WmSummary message) {
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        openSelectedMessage();
        return Unit.INSTANCE;
    }

    public final void openSelectedMessage() {
        // Reads the uid at call time, not at construction.
        this.viewModel.openMessage(this.message.getUid());
    }
}
