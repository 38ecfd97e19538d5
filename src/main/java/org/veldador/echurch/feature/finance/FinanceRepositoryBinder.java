/*
 * Two-argument callable that passes a stored FinanceCollectionViewModel and index, plus the
 * composer and int it receives, to one of four static functions chosen by kind.
 */
package org.veldador.echurch.feature.finance;

public final class FinanceRepositoryBinder implements p7.e_2 {
    // Selects which handler invoke forwards to.
    public final int kind;
    public final FinanceCollectionViewModel repository;
    /**
     * Forwarded unchanged as the second argument to every target; it is never checked or bounded
     * here.
     */
    public final int index;

    public FinanceRepositoryBinder(FinanceCollectionViewModel repository, int index, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 go to MineListScreen functions, 2 goes to CollectionMakerScreen$lambda$3,
        // and any other value goes to $lambda$2. obj2 is cast to Integer, not Number, so a Long
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CollectionMakerKt.MineListScreen$lambda$13(this.repository, this.index, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return CollectionMakerKt.MineListScreen$lambda$5(this.repository, this.index, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 2:
                return CollectionMakerKt.CollectionMakerScreen$lambda$3(this.repository, this.index, (w0.m_2) obj, ((Integer) obj2).intValue());
            default:
                return CollectionMakerKt.CollectionMakerScreen$lambda$2(this.repository, this.index, (w0.m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
