/*
 * Adds or removes one uuid in a shared selection set when invoked, choosing between them by the
 * isSelected flag captured at construction.
 */
package org.veldador.echurch.feature.chat;

public final class SelectionToggleAction implements p7.a_2 {
    final String uuid;
    final boolean isSelected;
    final G0.v_2 selected;

    @Override
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    /**
     * The direction comes from the captured flag, not from the set itself, so invoking one
     * instance twice repeats the same add or remove; a null uuid does nothing.
     */
    public final void invoke_2() {
        String key = uuid;
        if (key != null) {
            if (isSelected) {
                selected.remove(key);
            } else {
                selected.add(key);
            }
        }
    }

    public SelectionToggleAction(String uuid, boolean isSelected, G0.v_2 selected) {
        this.uuid = uuid;
        this.isSelected = isSelected;
        this.selected = selected;
    }
}
