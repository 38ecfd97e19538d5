/*
 * provide() takes no input and always returns true. The private constructor leaves the static call
 * as the only use.
 */
package org.veldador.echurch.feature.manage;

public final class ManageFeatureFlag {
    private ManageFeatureFlag() {}

    public static boolean provide() {
        return true;
    }
}
