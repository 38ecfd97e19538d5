/*
 * Declares an empty interface that adds no members, so implementing it imposes no methods.
 */
package org.veldador.echurch.feature.attendance;

public interface AttendanceState {
}
