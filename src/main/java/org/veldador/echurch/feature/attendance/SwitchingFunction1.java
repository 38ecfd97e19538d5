/*
 * Wraps one of two list-building calls as a one-argument function of a LazyListScope, chosen by
 * branch. Branch 0 builds attendance session items from a view model, two lists and the flag. Any
 * other value builds organisation member search results from a string, a map and a view model.
 */
package org.veldador.echurch.feature.attendance;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import org.veldador.echurch.feature.organisations.AddMembersSheetContent;
import org.veldador.echurch.feature.organisations.OrganisationsViewModel;

public final class SwitchingFunction1 implements Function1 {
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public SwitchingFunction1(int x0, Object x, Object y, Object z, boolean v) {
        this.branch = x0;
        this.first = x;
        this.second = y;
        this.third = z;
        this.flag = v;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.branch) {
            case 0:
                // The stored Objects are cast only when invoke runs, so values of the wrong type
                // surface here as ClassCastException rather than at construction.
                return AttendanceComposables.addSessionListItems((AttendanceViewModel) this.first, (List) this.second, (List) this.third, this.flag, (LazyListScope) p0);
            default:
                return AddMembersSheetContent.buildSearchResults((String) this.first, (Map) this.second, (OrganisationsViewModel) this.third, this.flag, (LazyListScope) p0);
        }
    }
}
