/*
 * Packs the arguments for one of four composable calls into shared untyped slots and makes the
 * call when invoked with a Composer and changed mask. Each constructor fixes kind, from 0 to 3,
 * and decides which value goes into first, second and extra. The matching case in invoke casts
 * those values back. A value's slot differs between kinds, so a constructor and its case must be
 * changed together.
 */
package org.veldador.echurch.feature.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.veldador.echurch.feature.organisations.OrganisationsViewModel;

public final class HomeRouteLambda implements Function2 {
    public final int kind;
    /**
     * first, second and extra hold different types per kind. For example, second is a String for
     * kinds 0 to 2 but an OrganisationsViewModel for kind 3.
     */
    public final Object first;
    public final Object second;
    public final Object extra;
    public final boolean flag;
    /**
     * firstInt and secondInt are forwarded in the same relative position to every target, just
     * before the Composer.
     */
    public final int firstInt;
    public final int secondInt;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return HomeComposables.headerIconChip((V0.f_2) first, (String) second, (Function0) extra, flag, firstInt, secondInt, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return org.veldador.echurch.feature.landing.LandingScreenKt.heroCta((String) second, flag, (Function0) extra, (I0.q_2) first, firstInt, secondInt, composer, changed);
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // For kind 2, both second and first are Strings, so swapping them in the
                    // constructor still compiles but changes which string callEmbedWebPlayer
                    // receives first.
                    return org.veldador.echurch.feature.live.LiveScreenKt.callEmbedWebPlayer((String) second, (String) first, flag, (I0.q_2) extra, firstInt, secondInt, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only kind 3 reaches the default branch, because the four constructors are
                    // the only places kind is set.
                    return org.veldador.echurch.feature.organisations.OrganisationComposables.organisationsScreen((Function0) extra, (Function1) first, flag, (OrganisationsViewModel) second, firstInt, secondInt, composer, changed);
                }
        }
    }

    public HomeRouteLambda(V0.f_2 first, String second, Function0 extra, boolean flag, int firstInt, int secondInt) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public HomeRouteLambda(String second, boolean flag, Function0 extra, I0.q_2 first, int firstInt, int secondInt) {
        this.kind = 1;
        this.second = second;
        this.flag = flag;
        this.extra = extra;
        this.first = first;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public HomeRouteLambda(String second, String first, boolean flag, I0.q_2 extra, int firstInt, int secondInt) {
        this.kind = 2;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.extra = extra;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public HomeRouteLambda(Function0 extra, Function1 first, boolean flag, OrganisationsViewModel second, int firstInt, int secondInt) {
        this.kind = 3;
        this.extra = extra;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
