/*
 * Composable content lambda with loosely typed fields, each cast back to the type the chosen
 * renderer needs. Kind 0 renders DirectoryScreens.blogReader, 1 EventsKt.rsvpOption, 2
 * LandingScreenKt.livePlayerOverlay, and any other value ProfileAnalyticsKt.bindChartCard. Two
 * constructors fill the same fields with different parameter orders. The caller must pair each
 * constructor with kinds whose casts match what it stored, or invoke throws ClassCastException.
 */
package org.veldador.echurch.feature.directory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import b0.q0;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.veldador.echurch.core.network.BlogPostDto;
import org.veldador.echurch.feature.engage.EngageDetailViewModel;
import org.veldador.echurch.feature.events.EventsKt;
import org.veldador.echurch.feature.landing.LandingScreenKt;
import org.veldador.echurch.feature.profile.ProfileAnalyticsKt;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Cast to BlogPostDto, q0 or String, depending on kind.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * Cast to Function0 for kinds 0 to 2, but to String for bindChartCard.
     */
    public final Object action;
    /**
     * Cast to Function0 for blogReader, ImageVector for rsvpOption, String for livePlayerOverlay
     * and Function2 for bindChartCard.
     */
    public final Object content;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return DirectoryScreens.blogReader((BlogPostDto) this.first, (EngageDetailViewModel) this.second, this.flag, (Function0) this.action,
                            (Function0) this.content, this.flags, composer, force);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    // rsvpOption takes content before flag, unlike blogReader's argument order.
                    return EventsKt.rsvpOption((q0) this.first, (String) this.second, (ImageVector) this.content, this.flag, (Function0) this.action, this.flags,
                            composer, force);
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    return LandingScreenKt.livePlayerOverlay((String) this.first, (String) this.second, (String) this.content, this.flag, (Function0) this.action,
                            this.flags, composer, force);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int force = (Integer) obj2;
                    // Here action is cast to String and content to Function2.
                    return ProfileAnalyticsKt.bindChartCard((String) this.first, (String) this.second, this.flag, (String) this.action, (Function2) this.content,
                            this.flags, composer, force);
                }
        }
    }

    /**
     * The first constructor takes second as any Object and content as a Kotlin Function, which
     * suits blogReader and bindChartCard.
     */
    public ScreenContentLambda(Object first, Object second, boolean flag, Object action, Function content, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.action = action;
        this.content = content;
        this.flags = flags;
    }

    /**
     * The second constructor takes second as a String and content as any Object, which matches
     * rsvpOption and livePlayerOverlay, whose content is an ImageVector or a String.
     */
    public ScreenContentLambda(Object first, String second, Object content, boolean flag, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.flag = flag;
        this.action = action;
        this.flags = flags;
    }
}
