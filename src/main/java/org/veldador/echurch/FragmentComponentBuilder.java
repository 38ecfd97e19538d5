package org.veldador.echurch;

/**
 * Builder for a fragment component that is given the fragment before build.
 */
public interface FragmentComponentBuilder extends V6.c_2 {
  T6.c_2 build();

  V6.c_2 fragment(t2.p_2 fragment);
}
