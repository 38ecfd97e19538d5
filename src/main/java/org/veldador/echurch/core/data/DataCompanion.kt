/*
 * Declares an empty singleton object with no state or members.
 */
package org.veldador.echurch.core.data

object DataCompanion
