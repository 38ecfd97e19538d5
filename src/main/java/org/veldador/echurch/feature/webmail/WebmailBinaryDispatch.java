/*
 * One Function2 class that serves four WebmailKt render functions, chosen by kind: 0 settings, 1
 * reader, 2 inbox, and any other value compose. Each is given the same view model, index, Composer
 * and flags.
 */
package org.veldador.echurch.feature.webmail;

import p7.Function2;
import w0.Composer;

public final class WebmailBinaryDispatch implements Function2 {

    public final int kind;
    public final WebmailViewModel viewModel;
    /**
     * Int passed unchanged as the second argument to whichever render function kind selects.
     */
    public final int index;

    public WebmailBinaryDispatch(WebmailViewModel viewModel, int index, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The cast to Integer and unboxing throw if obj2 is null or not an Integer, before any
        // branch runs.
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                return WebmailKt.renderSettings(this.viewModel, this.index, composer, intValue);
            case 1:
                return WebmailKt.renderReaderPane(this.viewModel, this.index, composer, intValue);
            case 2:
                return WebmailKt.renderInboxPane(this.viewModel, this.index, composer, intValue);
            // Covers kind 3 and every value outside 0–2, for example -1 or 7.
            default:
                return WebmailKt.renderComposePane(this.viewModel, this.index, composer, intValue);
        }
    }
}
