/*
 * Runs one of three no-argument welfare actions, picked by kind, using two untyped values stored
 * at construction.
 */
package org.veldador.echurch.feature.welfare;

import android.content.Context;

import org.veldador.echurch.core.network.WelfareAttachmentDto;
import org.veldador.echurch.core.network.WelfareMetaOptionDto;

import p7.a_2;

public final class WelfareLazyAction implements a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * What first and second must be depends on kind: 0 needs a WelfareAttachmentDto and a Context,
     * 1 a WelfareListViewModel and a WelfareMetaOptionDto, and any other kind a
     * WelfareListViewModel and an a_2; a mismatch throws ClassCastException inside invoke.
     */
    public WelfareLazyAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = (Context) second;
                return WelfareUiKt.openAttachment((WelfareAttachmentDto)first, context);
            }
            case 1: {
                WelfareMetaOptionDto dto = (WelfareMetaOptionDto)second;
                return WelfareUiKt.onCategorySelected((WelfareListViewModel)first, dto);
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                return WelfareUiKt.onBackClicked((WelfareListViewModel)first, (a_2)second);
            }
        }
    }
}
