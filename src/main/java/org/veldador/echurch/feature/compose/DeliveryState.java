/*
 * Marker interface with no members; QueuedState and SentState implement it as singleton values.
 */
package org.veldador.echurch.feature.compose;

public interface DeliveryState {
}
