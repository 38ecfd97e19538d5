/*
 * Routes a two-argument call to one of four FormScreenComposables panes picked by selector. It
 * passes the view model, the stored key, the composer and the changed flags, unboxed from Integer.
 */
package org.veldador.echurch.feature.forms;

public final class FormsKeyedLambda implements p7.e_2 {
   public final int selector;
   public final FormViewModel composer;
   public final int key;

   /**
    * Parameter names do not match the fields: changed becomes key and composerInt becomes
    * selector.
    */
   public FormsKeyedLambda(FormViewModel b, int changed, int composerInt) {
      super();
      this.selector = composerInt;
      this.composer = b;
      this.key = changed;
   }

   @Override
   public final Object invoke(Object p0, Object changed) {
      w0.m_2 $composer = (w0.m_2)p0;
      int $changed = (Integer)changed;
      // Selector 0 gives history, 1 the list and 2 done; every other value, negatives included,
      // falls through to fillPane.
      return switch (this.selector) {
         case 0 -> FormScreenComposables.historyPane(this.composer, this.key, $composer, $changed);
         case 1 -> FormScreenComposables.listPane(this.composer, this.key, $composer, $changed);
         case 2 -> FormScreenComposables.donePane(this.composer, this.key, $composer, $changed);
         default -> FormScreenComposables.fillPane(this.composer, this.key, $composer, $changed);
      };
   }
}
