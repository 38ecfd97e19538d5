/*
 * Zero-argument callback that reports the chosen person's id to onPick and then dismisses the
 * member picker with the captured scope, sheet state and open delegate.
 */
package org.veldador.echurch.core.designsystem;

import A7.B_2;

import s0.V2_2;

public final class PersonPickAction implements p7.a_2 {
   final PickablePerson $person;
   final B_2 $scope;
   final V2_2 $sheetState;
   final w0.Y_2 $open$delegate;
   final p7.c_2 $onPick;

   public PersonPickAction(p7.c_2 onPick, PickablePerson person, B_2 scope, V2_2 sheetState, w0.Y_2 openDelegate) {
      super();
      this.$onPick = onPick;
      this.$person = person;
      this.$scope = scope;
      this.$sheetState = sheetState;
      this.$open$delegate = openDelegate;
   }

   @Override
   public Object invoke() {
      this.pickPerson();
      return c7.A_2.a;
   }

   public final void pickPerson() {
      // onPick runs first; if it throws, the dismiss call is never reached.
      this.$onPick.invoke(this.$person.getId());
      PersonPickerFieldsKt.MemberPickerField$dismiss(this.$scope, this.$sheetState, this.$open$delegate);
   }
}
