/*
 * Declares a class whose only constructor is private, so outside code cannot create instances.
 */
package org.veldador.echurch.feature.webmail

class NonInstantiable private constructor()
