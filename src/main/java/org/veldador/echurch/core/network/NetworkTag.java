/*
 * Declares an empty interface with no members or behaviour.
 */
package org.veldador.echurch.core.network;

public interface NetworkTag {
}
