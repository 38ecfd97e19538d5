/*
 * Declares a class that cannot be instantiated, because its only constructor is private.
 */
package org.veldador.echurch.feature.manage

class NonInstantiable private constructor()
