/*
 * Static flag whose provide() always returns true; the private constructor prevents instances.
 */
package org.veldador.echurch.feature.webmail;

public final class WebmailFeatureFlag {

    private WebmailFeatureFlag() {
    }

    public static boolean provide() {
        return true;
    }
}
