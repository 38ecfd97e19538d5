/*
 * provide returns true with no condition, and no instance can be created.
 */
package org.veldador.echurch.feature.chat;

public final class ChatAvailabilityFlag {
    private ChatAvailabilityFlag() {
    }

    public static boolean provide() {
        return true;
    }
}
