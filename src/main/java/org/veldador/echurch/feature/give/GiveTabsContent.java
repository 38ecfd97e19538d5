/*
 * Makes two C3_2.b calls, one per tab. Each gets a flag for whether the int holder's selected
 * index is 0 or 1, and a cached ForumScreenThunk built with the holder and tag 2 or 3. The tab
 * content comes from GiveComposableSingletons lambdas 1 and 2. The static selectTabZero and
 * selectTabOne helpers set that index to 0 or 1.
 */
package org.veldador.echurch.feature.give;

import org.veldador.echurch.feature.forum.ForumScreenThunk;

import s0.C3_2;

public final class GiveTabsContent implements p7.e_2 {
    final w0.V_2 tab;

    public GiveTabsContent(w0.V_2 composeIntState) {
        this.tab = composeIntState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 compose = (w0.p_2) composer;
            if (compose.E()) {
                compose.R();
                return;
            }
        }
        // With a selected index of 1, the first call gets false and the second gets true; any
        // value other than 0 or 1 leaves both flags false.
        boolean isSelected = GiveComponents.selectedTab(tab) == 0;
        w0.p_2 compose2 = (w0.p_2) composer;
        compose2.X(-61350668);
        boolean changed = compose2.g(this.tab);
        w0.V_2 tab = this.tab;
        // Each of the two blocks reads N() once and rebuilds its thunk only when g() reports true
        // for the holder or the result is the w0.l.a marker.
        Object it = compose2.N();
        w0.P_2 empty = w0.l.a;
        if (changed || it == empty) {
            it = new ForumScreenThunk(tab, 2);
            compose2.h0(it);
        }
        p7.a_2 function0 = (p7.a_2) it;
        compose2.r(false);
        GiveComposableSingletons singletons = GiveComposableSingletons.INSTANCE;
        C3_2.b(isSelected, function0, null, false, singletons.getLambda_1$app_release(), null, 0L, 0L, null, compose2, 24576);
        boolean isSelected2 = GiveComponents.selectedTab(this.tab) == 1;
        compose2.X(-61347820);
        boolean changed2 = compose2.g(this.tab);
        w0.V_2 tab2 = this.tab;
        Object it2 = compose2.N();
        if (changed2 || it2 == empty) {
            it2 = new ForumScreenThunk(tab2, 3);
            compose2.h0(it2);
        }
        p7.a_2 function02 = (p7.a_2) it2;
        compose2.r(false);
        C3_2.b(isSelected2, function02, null, false, singletons.getLambda_2$app_release(), null, 0L, 0L, null, compose2, 24576);
    }

    public static c7.A_2 selectTabZero(w0.V_2 tab) {
        return onFirstTabClick(tab);
    }

    public static c7.A_2 selectTabOne(w0.V_2 tab) {
        return onSecondTabClick(tab);
    }

    private static final c7.A_2 onFirstTabClick(w0.V_2 tab) {
        GiveComponents.setSelectedTab(tab, 0);
        return c7.A_2.a;
    }

    private static final c7.A_2 onSecondTabClick(w0.V_2 tab) {
        GiveComponents.setSelectedTab(tab, 1);
        return c7.A_2.a;
    }
}
