/*
 * Declares HomeUtils as a singleton object with no members.
 */
package org.veldador.echurch.feature.home

object HomeUtils {
}
