/*
 * Provides one click callback for three option lists. It forwards the captured string, change
 * handler and showing state to MatchesContent, OptionsMenuContent or SelectOptionContent,
 * depending on kind. The single displayText field carries a display text, a label or a value,
 * depending on the case.
 */
package org.veldador.echurch.core.designsystem;

import org.veldador.echurch.feature.forms.OptionsMenuContent;
import org.veldador.echurch.feature.planner.SelectOptionContent;
import p7.Function0;
import p7.Function1;
import w0.MutableState;

public final class DispatchingSupplier implements Function0 {
    // Selects which click handler this supplier forwards to.
    public final int kind;
    public final Function1 $onValueChange;
    public final String $displayText;
    public final MutableState $showing;

    public DispatchingSupplier(Function1 function1, String str, MutableState mutableState, int i) {
        this.kind = i;
        this.$onValueChange = function1;
        this.$displayText = str;
        this.$showing = mutableState;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly. Any other kind, such as 2 or -1, reaches
        // SelectOptionContent, so an out-of-range kind is not rejected.
        switch (this.kind) {
            case 0:
                {
                    String $displayText = this.$displayText;
                    MutableState $showing = this.$showing;
                    // Each target takes the string first, then onValueChange, then the showing
                    // state, which differs from the constructor's order of handler, string, state.
                    return MatchesContent.onMatchClicked($displayText, this.$onValueChange, $showing);
                }
            case 1:
                {
                    String $label = this.$displayText;
                    MutableState $showing2 = this.$showing;
                    return OptionsMenuContent.onOptionPicked($label, this.$onValueChange, $showing2);
                }
            default:
                {
                    String $value = this.$displayText;
                    MutableState $showing3 = this.$showing;
                    return SelectOptionContent.selectOption($value, this.$onValueChange, $showing3);
                }
        }
    }
}
