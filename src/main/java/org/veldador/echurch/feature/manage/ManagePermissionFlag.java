/*
 * Its single static provide() ignores all context and returns true on every call. No instances can
 * be made.
 */
package org.veldador.echurch.feature.manage;

public final class ManagePermissionFlag {
    private ManagePermissionFlag() {}

    public static boolean provide() {
        return true;
    }
}
