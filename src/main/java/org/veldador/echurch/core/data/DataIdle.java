/*
 * Stateless loading marker: the private constructor leaves INSTANCE as the only value, every
 * DataIdle equals every other, all hash to one fixed constant and print as "Loading".
 */
package org.veldador.echurch.core.data;

/**
 * Singleton loading state.
 */
public final class DataIdle implements DataMarker {
  public static final int $stable = 0;

  public static final DataIdle INSTANCE = new DataIdle();

  private DataIdle() {
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof DataIdle)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps hashCode consistent with equals, which treats all DataIdle values as
    // equal.
    return 966540199;
  }

  @Override
  public String toString() {
    return "Loading";
  }
}
