/*
 * Static-only holder whose provide() always returns true; the private constructor blocks
 * instances.
 */
package org.veldador.echurch.feature.forum;

public final class ForumFeatures {
    private ForumFeatures() {}

    public static boolean provide() { return true; }
}
