/*
 * Lets one Function0 class serve two approval view model callbacks, returning whatever the chosen
 * call returns.
 */
package org.veldador.echurch.feature.finance;

import kotlin.jvm.functions.Function0;

// No-argument callback on the approval view model; kind selects the action
public final class ProviderLambdaAdapter implements Function0 {
    public final int kind;
    public final ApprovalViewModel owner;

    public ProviderLambdaAdapter(ApprovalViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to navigateBack, and every other value, not just 1, goes to retryLoad.
        switch (this.kind) {
            case 0:
                return ErrorBannerContent.navigateBack(this.owner);
            default:
                return ErrorMessageContent2.retryLoad(this.owner);
        }
    }
}
