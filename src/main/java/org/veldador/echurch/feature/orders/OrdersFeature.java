package org.veldador.echurch.feature.orders;

/**
 * Feature marker for the orders module.
 */
public final class OrdersFeature {

    /**
     * Always returns true. It takes no input and reads no state.
     */
    public static boolean provide() {
        return true;
    }

    private OrdersFeature() {
    }

}
