/*
 * Singleton for the idle connect state. equals matches any IdleState, hashCode is a fixed constant
 * and toString gives "Idle".
 */
package org.veldador.echurch.feature.connect;

public final class IdleState implements ConnectState {
   public static final int $stable = 0;
   public static final IdleState INSTANCE = new IdleState();

   private IdleState() {
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof IdleState;
      }
   }

   public int hashCode() {
      // A constant hash agrees with equals, since every IdleState compares equal.
      return 1502060029;
   }

   public String toString() {
      return "Idle";
   }
}
