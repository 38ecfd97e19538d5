package org.veldador.echurch.feature.connect;

/** Marker for the states of the connect screen. */
public interface ConnectState {
}
