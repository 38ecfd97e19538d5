/*
 * Packs a title, a back callback, actions and a flag word into one Function2, so one class can
 * call any of three top-bar functions. invoke casts its two arguments to Composer and Integer. It
 * then forwards the stored values and the unboxed int to the function chosen by which.
 */
package org.veldador.echurch.feature.common;

import org.veldador.echurch.feature.directory.DirectoryScreens;
import org.veldador.echurch.feature.home.HomeComposables;

import w0.Composer;

import p7.Function0;
import p7.Function2;

public final class CommonScreenLambda implements Function2 {
    // Selects which screen's top bar is recomposed.
    public final int which;
    public final String title;
    public final Function0 onBack;
    public final p7.f_2 actions;
    /**
     * Passed through untouched as the first int argument of each target, ahead of the int given to
     * invoke.
     */
    public final int changed;

    public CommonScreenLambda(String title, Function0 onBack, p7.f_2 actions, int changed, int which) {
        this.which = which;
        this.title = title;
        this.onBack = onBack;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // which 0 calls CommonScreenKt.CommonScreen and 1 calls DirectoryScreens.renderTopBar.
        // Every other value, such as 2 or -1, falls through to HomeComposables.renderTopBar.
        switch (which) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // A null o1 throws NullPointerException on unboxing, and a non-Integer throws
                    // ClassCastException, before any screen function runs.
                    int intValue = (Integer) o1;
                    return CommonScreenKt.CommonScreen(title, onBack, actions, changed, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return DirectoryScreens.renderTopBar(title, onBack, actions, changed, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return HomeComposables.renderTopBar(title, onBack, actions, changed, composer, intValue);
                }
        }
    }
}
