/*
 * Marker interface with no members; it only serves as a type.
 */
package org.veldador.echurch.core.data;

public interface DataMarker {
}
