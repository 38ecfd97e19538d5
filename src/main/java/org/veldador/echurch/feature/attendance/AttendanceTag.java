/*
 * Empty interface that declares no members for implementers to provide.
 */
package org.veldador.echurch.feature.attendance;

public interface AttendanceTag {
}
