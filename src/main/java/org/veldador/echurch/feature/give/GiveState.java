/*
 * Marker interface with no members, implemented by IdleState and SubmittingState.
 */
package org.veldador.echurch.feature.give;

public interface GiveState {}
