/*
 * Marker interface with no members; it only gives implementing types a shared type.
 */
package org.veldador.echurch.feature.checkin;

public interface CheckInEvent {
}
