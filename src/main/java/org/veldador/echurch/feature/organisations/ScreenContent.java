/*
 * Draws one part of the organisations screen. callId picks rollEntry, rollSection or rollDetail in
 * OrganisationComposablesKt, and each gets the same view model, callback, flag and index along
 * with the composer and int passed to invoke.
 */
package org.veldador.echurch.feature.organisations;

public final class ScreenContent implements p7.e_2 {
    // Selects which composable body this instance runs.
    public final int callId;
    public final p7.c_2 callback;
    public final boolean flag;
    public final int index;
    public final OrganisationsViewModel vm;

    public ScreenContent(OrganisationsViewModel organisationsViewModel, p7.c_2 function1, boolean z, int i, int i2) {
        this.callId = i2;
        this.vm = organisationsViewModel;
        this.callback = function1;
        this.flag = z;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed from Integer, so null there throws NullPointerException. obj is cast to
        // w0.m_2 without a check.
        int intValue = (Integer) obj2;
        w0.m_2 composer = (w0.m_2) obj;
        switch (this.callId) {
            case 0:
                return OrganisationComposablesKt.rollEntry(this.vm, this.callback, this.flag, this.index, composer, intValue);
            case 1:
                return OrganisationComposablesKt.rollSection(this.vm, this.callback, this.flag, this.index, composer, intValue);
            // callId 2, and any value other than 0 or 1, runs rollDetail.
            default:
                return OrganisationComposablesKt.rollDetail(this.vm, this.callback, this.flag, this.index, composer, intValue);
        }
    }
}
