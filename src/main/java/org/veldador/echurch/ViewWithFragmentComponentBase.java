package org.veldador.echurch;

/**
 * Component for views hosted in fragments, with no members of its own.
 */
public abstract class ViewWithFragmentComponentBase implements
    T6.g_2,
    Z6.a_2 {
}
