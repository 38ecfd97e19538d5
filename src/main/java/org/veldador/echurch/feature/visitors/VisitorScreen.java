/*
 * Four visitor screen states; entries is built once from values() and keeps declaration order,
 * List through Forbidden.
 */
package org.veldador.echurch.feature.visitors;

public enum VisitorScreen {
    List,
    Detail,
    Capture,
    Forbidden;

    private static final kotlin.enums.EnumEntries<VisitorScreen> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<VisitorScreen> getEntries() {
        return entries;
    }
}
