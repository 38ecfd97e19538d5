/*
 * Zero-argument callback that binds a Context and a string key and, by kind, passes them to
 * DirectoryContent's dial, WhatsApp or SMS action.
 */
package org.veldador.echurch.feature.directory;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ContextStringLambda implements Function0 {
    public final int kind;
    public final Context context;
    public final String key;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DirectoryContent.dialNumberAction(this.context, this.key);
            case 1:
                return DirectoryContent.openWhatsAppAction(this.context, this.key);
            // Kinds other than 0 and 1 reach sendSmsAction, and the key is passed as given.
            default:
                return DirectoryContent.sendSmsAction(this.context, this.key);
        }
    }

    /**
     * Unlike the sibling lambdas, this constructor takes kind as its first parameter.
     */
    public ContextStringLambda(int kind, Context context, String key) {
        this.kind = kind;
        this.context = context;
        this.key = key;
    }
}
