/*
 * Singleton for the loading connect state. equals accepts any LoadingState, hashCode is fixed and
 * toString yields "Loading".
 */
package org.veldador.echurch.feature.connect;

public final class LoadingState implements ConnectState {
   public static final int $stable = 0;
   public static final LoadingState INSTANCE = new LoadingState();

   private LoadingState() {
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof LoadingState;
      }
   }

   public int hashCode() {
      // A fixed hash stays consistent with equals, because all LoadingState objects are equal.
      return 1573414515;
   }

   public String toString() {
      return "Loading";
   }
}
