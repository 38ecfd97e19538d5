/*
 * Captures every argument of HomeComposables.menuDrawer and forwards them when run as a Function2,
 * adding the Composer and changed mask that are supplied at invoke time.
 */
package org.veldador.echurch.feature.home;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeContentLambda implements Function2 {
    public final String id;
    public final Map params;
    public final String label;
    public final String caption;
    /**
     * The seven actions are all Function0 and reach menuDrawer by position only, so reordering
     * them here or in the constructor still compiles but wires each callback to a different slot.
     */
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    public final Function0 action5;
    public final Function0 action6;
    public final Function0 action7;
    public final Function1 content;
    /**
     * changedBits and defaultBits are fixed at construction and passed through unchanged; only the
     * changed argument of invoke varies between calls.
     */
    public final int changedBits;
    public final int defaultBits;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Throws ClassCastException if changedArg is not an Integer, and NullPointerException if
        // it is null.
        int changed = (Integer) changedArg;
        return HomeComposables.menuDrawer(id, params, label, caption, action1, action2, action3, action4, action5, action6, action7, content, changedBits, defaultBits, composer, changed);
    }

    public HomeContentLambda(String id, Map params, String label, String caption, Function0 action1, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function0 action6, Function0 action7, Function1 content, int changedBits, int defaultBits) {
        this.id = id;
        this.params = params;
        this.label = label;
        this.caption = caption;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
