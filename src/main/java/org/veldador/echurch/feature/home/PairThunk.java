/*
 * Holds an A7.B_2 and an s0.n0_2. On invoke() it passes both, in that order, to
 * DashboardContentScreen.toggleDrawerOpen when kind is 0.
 */
package org.veldador.echurch.feature.home;

public final class PairThunk implements p7.a_2 {
    // Chooses which drawer action invoke() forwards to.
    public final int kind;
    public final A7.B_2 first;
    public final s0.n0_2 second;

    public PairThunk(A7.B_2 first,
            s0.n0_2 second,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DashboardContentScreen.toggleDrawerOpen(this.first, this.second);
            // Any other kind, negatives included, calls DashboardMenuContent.openDrawerAction.
            default:
                return DashboardMenuContent.openDrawerAction(this.first,
                        this.second);
        }
    }
}
