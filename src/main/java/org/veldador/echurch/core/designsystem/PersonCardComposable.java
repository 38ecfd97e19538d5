/*
 * Replays one of two glyph calls for a person: kind 0 calls rerunPickableGlyph, and any other kind
 * calls rerunPickableGlyphCopy.
 */
package org.veldador.echurch.core.designsystem;

public final class PersonCardComposable implements p7.Function2 {
    public final int kind;
    public final PickablePerson person;
    public final int changed;

    public PersonCardComposable(PickablePerson pickablePerson, int i, int i2) {
        // kind is the last argument and changed the middle one, so (p, 0, 1) selects the copy
        // variant with mask 0.
        this.kind = i2;
        this.person = pickablePerson;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both arguments are cast before the switch, so a wrong argument type fails before any
        // branch is chosen.
        w0.Composer composer = (w0.Composer) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                return PersonPickerFieldsKt.rerunPickableGlyph(this.person, this.changed, composer, intValue);
            default:
                return PersonPickerFieldsKt.rerunPickableGlyphCopy(this.person, this.changed, composer, intValue);
        }
    }
}
