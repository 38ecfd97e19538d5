package org.veldador.echurch.feature.webmail;

import c5.T2_2;
import j7.a_2;

public enum WebmailScreen {
    Loading,
    Inbox,
    Reader,
    Compose,
    Settings;

    /**
     * Built once from values(), so getEntries returns the same instance on every call.
     */
    private static final a_2 ENTRIES = T2_2.a(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
