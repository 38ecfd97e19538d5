/*
 * Keeps one AppScopeFactory, built when this class is first initialized, and returns that same
 * object on every getInstance call.
 */
package org.veldador.echurch.core.data;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppScopeFactoryHolder {
  private static final AppScopeFactory INSTANCE = new AppScopeFactory();

  private AppScopeFactoryHolder() {
  }

  public static AppScopeFactory getInstance() {
    return INSTANCE;
  }
}
