package org.veldador.echurch.feature.visitors;

public final class VisitorFeatureProvider {

  /**
   * The constructor is private, so no instances exist; call provide() statically.
   */
  private VisitorFeatureProvider() {}

  /**
   * Whether the visitors feature is available; always true.
   */
  public static boolean provide() {
    return true;
  }
}
