/*
 * Deferred delete for one blog post row. It captures a ComposeViewModel and an AdminBlogPostDto,
 * and each invoke calls vm.delete with that row and returns Unit.
 */
package org.veldador.echurch.feature.compose;

import kotlin.Unit;
import org.veldador.echurch.core.network.AdminBlogPostDto;
import kotlin.jvm.functions.Function0;

public final class DeleteRowAction implements Function0<Unit> {
   final ComposeViewModel vm;
   final AdminBlogPostDto row;

   public DeleteRowAction(ComposeViewModel vm, AdminBlogPostDto row) {
      super();
      this.vm = vm;
      this.row = row;
   }

   public final void deleteRow() {
      vm.delete(row);
   }

   @Override
   public Unit invoke() {
      deleteRow();
      return Unit.INSTANCE;
   }
}
