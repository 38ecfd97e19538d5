package org.veldador.echurch.core.network;

/** Marker for a network status, such as {@link NoError}. */
public interface NetworkStatus {
}
