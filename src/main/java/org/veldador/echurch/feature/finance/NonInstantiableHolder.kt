/*
 * Declares a class whose only constructor is private, so outside code cannot create it.
 */
package org.veldador.echurch.feature.finance

class NonInstantiableHolder private constructor()
