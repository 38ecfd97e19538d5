package org.veldador.echurch;

/**
 * View component that declares no members beyond its interfaces.
 */
public abstract class ViewComponentBase implements
    T6.e_2,
    Z6.a_2 {
}
