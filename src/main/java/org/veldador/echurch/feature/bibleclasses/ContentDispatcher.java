/*
 * Stores the six arguments of one call. When invoked with a composer and an int, it forwards all
 * of them unchanged to one of three restart methods on BibleClassComposables and returns that
 * method's result.
 */
package org.veldador.echurch.feature.bibleclasses;

import functions.Function1;
import functions.Function2;
import runtime.Composer;

/**
 * Recomposition callback shared by three composables with the same parameters;
 * {@code kind} selects which one is invoked again.
 */
public final class ContentDispatcher implements Function2 {
    /**
     * 0 selects selectableClassRowRestart and 1 selects tabBarRestart. Any other value, negative
     * ones included, falls through to screenRestart.
     */
    public final int kind;
    public final BibleClassViewModel viewModel;
    public final Function1 content;
    public final boolean padding;
    /**
     * changed and defaults keep the values from the original call and are passed back as is,
     * alongside the new composer and int.
     */
    public final int changed;
    public final int defaults;

    public ContentDispatcher(BibleClassViewModel viewModel, Function1 content, boolean padding, int changed, int defaults, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.content = content;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The cast is to Integer, not Number, so the second argument must be a boxed
                    // int; any other Number throws ClassCastException.
                    int intValue = (Integer) o1;
                    return BibleClassComposables.selectableClassRowRestart(viewModel, content, padding, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return BibleClassComposables.tabBarRestart(viewModel, content, padding, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return BibleClassComposables.screenRestart(viewModel, content, padding, changed, defaults, composer, intValue);
                }
        }
    }
}
