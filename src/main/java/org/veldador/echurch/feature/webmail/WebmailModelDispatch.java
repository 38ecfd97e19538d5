/*
 * One Function1 class that serves four WebmailKt calls, chosen by kind: 0 fills a LazyListScope
 * from the view model, and 1, 2 and 3 set the compose To, Subject and Body from a String. Any kind
 * above 2 reaches setComposeBody.
 */
package org.veldador.echurch.feature.webmail;

import c0.LazyListScope;
import p7.Function1;

public final class WebmailModelDispatch implements Function1 {

    public final int kind;
    public final WebmailViewModel viewModel;

    public WebmailModelDispatch(WebmailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WebmailKt.populateInboxList(this.viewModel, (LazyListScope) obj);
            case 1:
                return WebmailKt.setComposeTo(this.viewModel, (String) obj);
            case 2:
                return WebmailKt.setComposeSubject(this.viewModel, (String) obj);
            default:
                return WebmailKt.setComposeBody(this.viewModel, (String) obj);
        }
    }
}
