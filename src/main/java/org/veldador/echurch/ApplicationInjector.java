/*
 * Declares the single hook that injects dependencies into an EChurchApplication instance.
 */
package org.veldador.echurch;

public interface ApplicationInjector {
  void injectEChurchApplication(EChurchApplication eChurchApplication);
}
