/*
 * A one-argument callback that switches on variant. Variant 0 builds the Bible class list items
 * from a BibleClassViewModel, 1 builds organisation list items from an OrganisationsViewModel, and
 * any other value applies reaction semantics for a status string. The two-argument constructor
 * always picks variant 2. The three-argument constructor's caller must give a view model whose
 * type matches the variant, or the cast in invoke throws ClassCastException.
 */
package org.veldador.echurch.feature.bibleclasses;

import org.veldador.echurch.feature.organisations.OrganisationScreenContent;
import org.veldador.echurch.feature.organisations.OrganisationsViewModel;

public final class BibleClassCallback implements p7.c_2 {
	public final int variant;
	public final Object target;

	public final boolean flag;

	public BibleClassCallback(boolean isLeader, androidx.lifecycle.c0_2 vm, int variant){
		this.variant =variant;
		this.flag = isLeader;
		this.target = vm;
	}

	public BibleClassCallback(String name, boolean isBusy){
		this.variant =2;
		this.flag = isBusy;
		this.target = name;
	}

@Override
public final Object invoke(Object l){
	switch(variant){
		case 0 : {
	BibleClassViewModel viewModel = (BibleClassViewModel) target;
	c0.q_2 scope = (c0.q_2) l;
  return BibleClassesScreenContent.classListItems(flag, viewModel, scope);
		}
		case 1 : {
	OrganisationsViewModel viewModel = (OrganisationsViewModel) target;
	c0.q_2 scope = (c0.q_2) l;
  return OrganisationScreenContent.organisationListItems(flag, viewModel, scope);
		}
  default: {
  String s = (String) target;
  o1.v_2 receiver = (o1.v_2) l;
  return org.veldador.echurch.feature.status.StatusReactionBarKt.reactionSemantics(s, flag, receiver);
  }
  }
}
}
