/*
 * Static entry point that returns a fresh SingletonComponentBuilder on each call; the class itself
 * cannot be instantiated.
 */
package org.veldador.echurch;

public final class ComponentBuilders {
  private ComponentBuilders() {
  }

  public static SingletonComponentBuilder builder() {
    return new SingletonComponentBuilder();
  }
}
