/*
 * A no-argument callback holding a view model, an Integer and an action. For variant 0 it calls
 * BibleClassComposables.selectClass, for any other variant
 * BibleClassesScreenContent.selectClassFromList, and it returns that call's result.
 */
package org.veldador.echurch.feature.bibleclasses;

public final class BibleClassFactoryLambda implements p7.a_2 {
	public final int variant;
	public final BibleClassViewModel vm;
	public final Integer integer;
	public final p7.a_2 action;

	public BibleClassFactoryLambda(BibleClassViewModel viewModel, Integer value, p7.a_2 action, int variant){
		this.variant =variant;
		this.vm = viewModel;
		this.integer = value;
		this.action = action;
	}


	@Override
	public final Object invoke(){
		switch(variant){
			case 0 :
			Object factory = BibleClassComposables.selectClass(vm, integer, action);
			return factory;
			default:
			Object provider = BibleClassesScreenContent.selectClassFromList(vm, integer, action);
			return provider;
		}
	}
}
