/*
 * Binds one editor field setter to a ManageTickerViewModel. invoke casts the incoming value and
 * hands it, with owner, to the TickerAdminUiKt setter that kind selects.
 */
package org.veldador.echurch.feature.manage;

// Editor field callbacks of the ticker admin; kind selects the field.
public final class TickerFieldCallback implements p7.c_2 {

    public final int kind;
    public final ManageTickerViewModel owner;

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: return TickerAdminUiKt.setEditorEndAt(this.owner, (String) value);
            // The Boolean is unboxed, so null throws NullPointerException. The String cases pass
            // null through.
            case 1: return TickerAdminUiKt.setEditorActive(this.owner, ((Boolean) value).booleanValue());
            case 2: return TickerAdminUiKt.setEditorText(this.owner, (String) value);
            case 3: return TickerAdminUiKt.setEditorLink(this.owner, (String) value);
            // Any kind other than 0 to 3 sets the start time.
            default: return TickerAdminUiKt.setEditorStartAt(this.owner, (String) value);
        }
    }

    public TickerFieldCallback(ManageTickerViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
