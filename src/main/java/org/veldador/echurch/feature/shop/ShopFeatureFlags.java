/*
 * Offers one static constant flag; the private constructor blocks instances.
 */
package org.veldador.echurch.feature.shop;

/** Always provides true. */
public final class ShopFeatureFlags {
    private ShopFeatureFlags() {}

    public static boolean provide() {
        return true;
    }
}
