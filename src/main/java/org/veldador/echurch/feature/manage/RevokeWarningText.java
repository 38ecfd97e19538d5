/*
 * Shows a warning that names the manager being revoked. The text comes from B.r_2.l, given the
 * manager's name and a fixed sentence about losing delegated tasks, and is drawn with Q3_2.b using
 * default styling. Each instance holds its own ManagerDto.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.core.network.ManagerDto;

import s0.Q3_2;

public final class RevokeWarningText implements p7.e_2 {
    final ManagerDto manager;

    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((w0.m_2) $composer, ((Number) $changed).intValue());
        return c7.A_2.a;
    }

    public void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) == 2) {
            w0.p_2 $composer2 = (w0.p_2) $composer;
            if ($composer2.E()) {
                $composer2.R();
                return;
            }
        }
        // getName() is read on every draw that is not skipped. A null manager throws
        // NullPointerException here.
        String warning = B.r_2.l(
                manager.getName(),
                " will lose every delegated task immediately."
        );
        Q3_2.b(
                warning,
                null,
                0L,
                0L, null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer, 0, 0, 131070
        );
    }

    public RevokeWarningText(ManagerDto dto) {
        this.manager = dto;
    }
}
