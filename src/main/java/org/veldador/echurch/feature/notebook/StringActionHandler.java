/*
 * Routes a single string to one of two handlers, chosen by an int kind fixed at construction, and
 * returns the handler's result unchanged.
 */
package org.veldador.echurch.feature.notebook;

import android.content.Context;

import org.veldador.echurch.feature.settings.DeveloperCard;

import p7.Function1;

public final class StringActionHandler implements Function1 {

    public final int kind;
    public final Context context;

    public StringActionHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object text) {
        // Kind 0 calls ExportMenuContent.handleString. Every other value, including negatives,
        // calls DeveloperCard.onPhoneClick. A non-String argument fails the cast; null passes it.
        switch (kind) {
            case 0:
                return ExportMenuContent.handleString(context, (String) text);
            default:
                return DeveloperCard.onPhoneClick(context, (String) text);
        }
    }
}
