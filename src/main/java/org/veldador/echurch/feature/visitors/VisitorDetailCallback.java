/*
 * Routes a visitor detail and a list to one of two handlers, picked by the kind fixed at
 * construction.
 */
package org.veldador.echurch.feature.visitors;

import java.util.List;

import org.veldador.echurch.core.network.VisitorDetailDto;

public final class VisitorDetailCallback implements p7.c_2 {
    public final VisitorDetailDto dto;
    public final int kind;

    public VisitorDetailCallback(VisitorDetailDto dto, int kind) {
        this.kind = kind;
        this.dto = dto;
    }

    /**
     * kind 0 calls VisitorListViewModel.applyDetailToRows, and every other value, such as 1 or -1,
     * calls ConvertVisitorCoroutine.markMatchingItem; obj must be a List or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // kind selects which handler receives the detail and the list.
        switch (kind) {
            case 0 -> {
                return VisitorListViewModel.applyDetailToRows(dto, (List) obj);
            }
            default -> {
                return ConvertVisitorCoroutine.markMatchingItem(dto, (List) obj);
            }
        }
    }
}
