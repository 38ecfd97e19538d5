package org.veldador.echurch.feature.orders;

import c5.T2_2;

/**
 * The three orders panes. OrderBodyLambda likewise draws list, detail or new-request content.
 */
public enum OrderScreen {
    List,
    New,
    Detail;

    private static final j7.a_2 $ENTRIES = T2_2.a(values());

    public static j7.a_2 getEntries() {
        return $ENTRIES;
    }
}
