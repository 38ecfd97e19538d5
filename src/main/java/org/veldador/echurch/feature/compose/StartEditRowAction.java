/*
 * Deferred edit start for one blog post row. It captures a ComposeViewModel and an
 * AdminBlogPostDto, and every invoke calls vm.startEdit with that same row and returns Unit.
 */
package org.veldador.echurch.feature.compose;

import kotlin.Unit;
import org.veldador.echurch.core.network.AdminBlogPostDto;
import kotlin.jvm.functions.Function0;

public final class StartEditRowAction implements Function0<Unit> {
   final ComposeViewModel vm;
   final AdminBlogPostDto row;

   public StartEditRowAction(ComposeViewModel vm, AdminBlogPostDto row) {
      super();
      this.vm = vm;
      this.row = row;
   }

   public final void startEditRow() {
      vm.startEdit(row);
   }

   @Override
   public Unit invoke() {
      startEditRow();
      return Unit.INSTANCE;
   }
}
