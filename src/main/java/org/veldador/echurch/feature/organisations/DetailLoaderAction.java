/*
 * Zero-argument factory that builds a state object from the captured name. callId picks
 * newEditorState or newTextState.
 */
package org.veldador.echurch.feature.organisations;

public final class DetailLoaderAction implements p7.a_2 {
    // Selects which state factory this instance calls.
    public final int callId;
    public final String name;

    public DetailLoaderAction(String name, int i) {
        this.callId = i;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.callId) {
            case 0:
                return OrganisationComposablesKt.newEditorState(this.name);
            // Every callId other than 0 ends up here, so any unexpected value builds a text state
            // and raises no error.
            default:
                return OrganisationComposablesKt.newTextState(this.name);
        }
    }
}
