/*
 * Replays either the gradient card (kind 0) or the home overview card (any other kind) with the
 * same list, modifier, content lambda and two int masks. Both targets take an identical argument
 * list, so the fields pass through unchanged and only kind decides which card runs.
 */
package org.veldador.echurch.core.designsystem;

import java.util.List;

import org.veldador.echurch.feature.home.HomeComposables;

public final class ListContentComposable implements p7.Function2 {
    public final int kind;
    public final List items;
    public final I0.Modifier modifier;
    public final p7.Function3 content;
    public final int changed;
    public final int defaults;

    public ListContentComposable(List list, I0.Modifier modifier, p7.Function3 function3, int i, int i2, int i3) {
        // kind is the last constructor argument, after the two masks; if the ints are given in the
        // wrong order, a mask ends up choosing the branch.
        this.kind = i3;
        this.items = list;
        this.modifier = modifier;
        this.content = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A kind of 1, or any value other than 0, selects the overview card.
        switch (this.kind) {
            case 0:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    return GradientCardKt.invokeGradientCard(this.items, this.modifier, this.content, this.changed,
                            this.defaults, composer, intValue);
                }
            default:
                {
                    w0.Composer composer = (w0.Composer) obj;
                    int intValue = (Integer) obj2;
                    return HomeComposables.overviewCard(this.items, this.modifier, this.content, this.changed,
                            this.defaults, composer, intValue);
                }
        }
    }
}
