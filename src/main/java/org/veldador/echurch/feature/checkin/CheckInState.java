/*
 * Memberless interface implemented by IdleState, ScanningState and SubmittingState, giving them
 * one shared type.
 */
package org.veldador.echurch.feature.checkin;

public interface CheckInState {
}
