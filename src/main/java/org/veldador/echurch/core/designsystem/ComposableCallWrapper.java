/*
 * Re-invokes one of two composables with the arguments captured at construction, plus the composer
 * and int passed to invoke. Kind 0 rebuilds a date field through DateFieldRecompose, and kind 1
 * rebuilds Bible class content. Each constructor sets kind itself and packs differently typed
 * arguments into the shared first, second and third slots. invoke casts each slot back to the type
 * its constructor stored.
 */
package org.veldador.echurch.core.designsystem;

import I0.Modifier;
import org.veldador.echurch.feature.bibleclasses.BibleClassComposables;
import org.veldador.echurch.feature.bibleclasses.BibleClassViewModel;
import p7.Function0;
import p7.Function1;
import p7.Function2;
import w0.Composer;

public final class ComposableCallWrapper implements Function2 {
    // Selects which composable this wrapper recomposes.
    public final int kind;
    public final String text;
    public final Function1 callback;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final int changed;
    public final int defaults;

    /**
     * Date field form with kind fixed at 0. first holds the second String, second holds the
     * Modifier, and third holds the third String.
     */
    public ComposableCallWrapper(String str, Function1 function1, String str2, Modifier modifier, boolean z, String str3, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.callback = function1;
        this.first = str2;
        this.second = modifier;
        this.enabled = z;
        this.third = str3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Bible class form with kind fixed at 1. first holds the Function0, second holds the view
     * model, and third holds a nullable Integer.
     */
    public ComposableCallWrapper(Function0 function0, Function1 function1, boolean z, Integer num, String str, BibleClassViewModel bibleClassViewModel, int i, int i2) {
        this.kind = 1;
        this.first = function0;
        this.callback = function1;
        this.enabled = z;
        this.third = num;
        this.text = str;
        this.second = bibleClassViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Each branch's casts match only its own constructor's slot layout. Casting the stored
        // Function0 to String, for example, would throw ClassCastException. Because only the
        // constructors set kind, the layouts never mix.
        switch (this.kind) {
            case 0:
                {
                    Composer p1 = (Composer) composer;
                    // num is unboxed from Integer, so a null num throws NullPointerException
                    // before the composable is called.
                    int p2 = (Integer) num;
                    return DateFieldKt.DateFieldRecompose(this.text, this.callback, (String) this.first, (Modifier) this.second, this.enabled, (String) this.third, this.changed, this.defaults, p1, p2);
                }
            default:
                {
                    Composer p12 = (Composer) composer;
                    int p22 = (Integer) num;
                    return BibleClassComposables.BibleClassContent((Function0) this.first, this.callback, this.enabled, (Integer) this.third, this.text, (BibleClassViewModel) this.second, this.changed, this.defaults, p12, p22);
                }
        }
    }
}
