/*
 * Builds a lookup from FormStep ordinals to switch case numbers: Fill gives 1, History 2 and Done
 * 3, while any slot not assigned keeps Java's default of 0.
 */
package org.veldador.echurch.feature.forms;

public abstract class FormStepMapping {
   // Switch indices for FormStep constants; List is left unmapped.
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized from values(), so every ordinal has a slot.
      int[] mapping = new int[FormStep.values().length];
      // Each assignment is guarded on its own, so a constant missing at run time skips only its
      // own entry.
      try {
         mapping[FormStep.Fill.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FormStep.History.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FormStep.Done.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
