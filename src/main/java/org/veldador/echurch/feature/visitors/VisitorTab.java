/*
 * Two tabs, List and Form; getEntries returns the value T2_2.a builds once from values().
 */
package org.veldador.echurch.feature.visitors;

import c5.T2_2;

public enum VisitorTab {
    List,
    Form;

    private static final j7.a_2 entries = T2_2.a(values());

    public static j7.a_2 getEntries() {
        return entries;
    }
}
