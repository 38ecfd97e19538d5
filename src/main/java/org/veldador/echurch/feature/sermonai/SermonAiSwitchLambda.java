/*
 * One-argument callback that routes a value from the screen to one of five SermonAiScreenKt
 * actions on its view model, chosen by kind.
 */
package org.veldador.echurch.feature.sermonai;

/**
 * One-argument callback bound to a {@link SermonAiViewModel}. {@code kind} selects which
 * {@link SermonAiScreenKt} action receives the argument.
 */
public final class SermonAiSwitchLambda implements p7.c_2 {
    public final int kind;
    
    public final SermonAiViewModel viewModel;
    
    @Override
    public final Object invoke(final Object value) {
        // Kind 0 casts the value to c0.q_2 for the recent list; kinds 1, 2 and 3 update topic,
        // scripture and audience, and any other kind updates length.
        switch (kind) {
            case 0:
                return SermonAiScreenKt.populateRecentList(viewModel, (c0.q_2) value);
            case 1:
                // For kind 1 and above, a value that is not a String throws ClassCastException.
                return SermonAiScreenKt.updateFormTopic(viewModel, (String) value);
            case 2:
                return SermonAiScreenKt.updateFormScripture(viewModel, (String) value);
            case 3:
                return SermonAiScreenKt.updateFormAudience(viewModel, (String) value);
            default:
                return SermonAiScreenKt.updateFormLength(viewModel, (String) value);
        }
    }
    
    public SermonAiSwitchLambda(final SermonAiViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
