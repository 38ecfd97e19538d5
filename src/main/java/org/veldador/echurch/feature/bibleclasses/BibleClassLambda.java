/*
 * A no-argument callback on a BibleClassViewModel. Variant 0 calls
 * BibleClassesScreenContent.reloadClasses, any other variant calls
 * LeadershipSectionContent.reloadLeadership, and the result of that call is returned.
 */
package org.veldador.echurch.feature.bibleclasses;

public final class BibleClassLambda implements p7.a_2 {
    public final int variant;
    public final BibleClassViewModel vm;

    public BibleClassLambda(BibleClassViewModel vm, int variant){
    	this.variant = variant;
    	this.vm = vm;
    }

    @Override
    public final Object invoke(){
    	switch(variant){
    		case 0:
    	Object owner = BibleClassesScreenContent.reloadClasses(vm);
    	return owner;
    	default:
        return LeadershipSectionContent.reloadLeadership(vm);
    	}
    }
}
