/*
 * Single-argument callable that routes its argument, together with the stored
 * FinanceCollectionViewModel, to one of five static handlers picked by kind.
 */
package org.veldador.echurch.feature.finance;

public final class FinanceActionDispatcher implements p7.c_2 {
    // Selects which handler invoke forwards to.
    public final int kind;
    /**
     * Passed as the first argument to whichever handler kind selects.
     */
    public final FinanceCollectionViewModel repository;

    public FinanceActionDispatcher(FinanceCollectionViewModel repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 2 expect a String, 1 expects a c0.q_2, and 3 a NetworkError. Any other kind,
        // negatives included, falls to the members handler, which also casts to NetworkError. A
        // mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CollectionMakerKt.CollectionMakerScreen$lambda$20$lambda$19(this.repository, (String) obj);
            case 1:
                return CollectionMakerKt.CollectionMakerScreen$lambda$41$lambda$40(this.repository, (c0.q_2) obj);
            case 2:
                return CollectionMakerKt.CollectionMakerScreen$lambda$6$lambda$5(this.repository, (String) obj);
            case 3:
                return MineResultHandler.CollectionMakerScreen$lambda$47$onMineResult(this.repository, (org.veldador.echurch.core.network.NetworkError) obj);
            default:
                return MembersResultHandler.CollectionMakerScreen$lambda$47$handleMembersResult(this.repository, (org.veldador.echurch.core.network.NetworkError) obj);
        }
    }
}
