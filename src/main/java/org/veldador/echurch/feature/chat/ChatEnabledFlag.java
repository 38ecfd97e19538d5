/*
 * Always returns true from provide; the private constructor prevents instances.
 */
package org.veldador.echurch.feature.chat;

public final class ChatEnabledFlag {
    private ChatEnabledFlag() {
    }

    public static boolean provide() {
        return true;
    }
}
