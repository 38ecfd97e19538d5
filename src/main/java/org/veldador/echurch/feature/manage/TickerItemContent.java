/*
 * Packs the arguments for one of two composables into a shared set of slots, then replays them
 * when called with a composer and $changed. The first constructor sets KIND_LINE and stores a
 * ticker row with delete and two move callbacks. The second sets KIND_ORG and stores an
 * organisation editor entry. invoke casts each slot back to the type its target needs, so the slot
 * layout a constructor writes must match the casts in its branch.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.core.network.ManageTickerDto;

// Composable content holding captured values; kind selects the composable they are passed to.
public final class TickerItemContent implements p7.e_2 {

    public static final int KIND_LINE = 0;
    public static final int KIND_ORG = 1;

    // Slots shared by both kinds; their meaning depends on kind.
    public final int kind;
    public final Object ticker;
    public final String label;
    public final boolean flagA;
    public final boolean flagB;
    public final p7.a_2 onClick;
    public final Object subtitle;
    public final c7.e_2 content;
    public final int changed;

    public TickerItemContent(ManageTickerDto ticker, String label, boolean flagA, boolean flagB,
                             p7.a_2 onDelete, p7.a_2 onMoveUp, p7.a_2 onMoveDown, int changed) {
        this.kind = KIND_LINE;
        this.ticker = ticker;
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
        // For a line, onClick holds the delete action, and the move-up and move-down actions sit
        // in subtitle and content.
        this.onClick = onDelete;
        this.subtitle = onMoveUp;
        this.content = onMoveDown;
        this.changed = changed;
    }

    public TickerItemContent(boolean showDelete, String name, String titleLabel, boolean canDelete,
                             String desc, p7.e_2 content, p7.a_2 onEdit, int changed) {
        this.kind = KIND_ORG;
        this.flagA = showDelete;
        this.label = name;
        // For an organisation entry, the title label lands in ticker and the description in
        // subtitle, and invoke casts both back to String.
        this.ticker = titleLabel;
        this.flagB = canDelete;
        this.subtitle = desc;
        this.content = content;
        this.onClick = onEdit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (kind) {
            case KIND_LINE: {
                w0.m_2 $composer = (w0.m_2) value;
                int $changed = (Integer) value2;
                return TickerAdminUiKt.invokeTickerRow((ManageTickerDto) ticker, label, flagA, flagB,
                        onClick, (p7.a_2) subtitle, (p7.a_2) content, changed, $composer, $changed);
            }
            // Every kind other than KIND_LINE takes this branch, though the constructors only ever
            // set 0 or 1.
            default: {
                w0.m_2 $composer = (w0.m_2) value;
                int $changed = (Integer) value2;
                return org.veldador.echurch.feature.organisations.OrganisationComposables.organisationEditorEntry(
                        flagA, label, (String) ticker, flagB,
                        (String) subtitle, (p7.e_2) content, onClick, changed, $composer, $changed);
            }
        }
    }
}
