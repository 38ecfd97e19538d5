/*
 * Contract for filling a MainActivity's injected fields from a component.
 */
package org.veldador.echurch;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
