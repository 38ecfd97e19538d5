/*
 * One Function1 class that serves six WebmailKt setters, chosen by kind: 0 to 4 set IMAP
 * encryption, IMAP username, SMTP host, SMTP port and SMTP encryption, and any other value sets
 * the password.
 */
package org.veldador.echurch.feature.webmail;

import p7.Function1;
import w0.Y_2;

public final class WebmailStringDispatch implements Function1 {

    public final int kind;
    /**
     * Every branch passes this same holder together with the incoming string.
     */
    public final Y_2 confirmState;

    public WebmailStringDispatch(int kind, Y_2 confirmState) {
        this.kind = kind;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so a non-String throws ClassCastException; null passes
        // the cast and reaches the setter.
        switch (this.kind) {
            case 0:
                return WebmailKt.setImapEncryption(this.confirmState, (String) obj);
            case 1:
                return WebmailKt.setImapUsername(this.confirmState, (String) obj);
            case 2:
                return WebmailKt.setSmtpHost(this.confirmState, (String) obj);
            case 3:
                return WebmailKt.setSmtpPort(this.confirmState, (String) obj);
            case 4:
                return WebmailKt.setSmtpEncryption(this.confirmState, (String) obj);
            // Reached for kind 5 and for any value outside 0–4, such as -1, so an unexpected kind
            // writes the password.
            default:
                return WebmailKt.setPassword(this.confirmState, (String) obj);
        }
    }
}
