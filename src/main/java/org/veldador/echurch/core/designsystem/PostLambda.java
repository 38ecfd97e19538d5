/*
 * Captures the arguments for one of three composable calls and replays them when invoked with a
 * composer and an Integer. The three calls are a time field, a blog post card and a status
 * reaction bar entry, and the constructor used fixes caseIndex. The fields are shared across the
 * three shapes, so their names fit only some cases, and invoke casts each slot back to the type
 * its branch expects.
 */
package org.veldador.echurch.core.designsystem;

import org.veldador.echurch.core.network.BlogPostDto;

public final class PostLambda implements p7.Function2 {
    public final int caseIndex;
    public final int changed;
    public final boolean enabled;
    public final Object icon;
    /**
     * Typed as c7.Function so that it can hold the Function1 of the time field case as well as the
     * Function0 of the other two cases.
     */
    public final c7.Function onClick;
    public final Object payload;
    public final Object text;
    public final int type;

    /**
     * Sets caseIndex to 1. text holds the first Function0 and onClick the second, and invoke
     * passes text before onClick to the post card.
     */
    public PostLambda(BlogPostDto blogPostDto, boolean z, p7.Function0 function0, p7.Function0 function02, I0.q_2 modifier, int i, int i2) {
        this.caseIndex = 1;
        this.payload = blogPostDto;
        this.enabled = z;
        this.text = function0;
        this.onClick = function02;
        this.icon = modifier;
        this.type = i;
        this.changed = i2;
    }

    /**
     * Sets caseIndex to 2. text holds the second string and icon holds a Function0 rather than a
     * modifier.
     */
    public PostLambda(String str, int i, boolean z, String str2, p7.Function0 function0, p7.Function0 function02, int i2) {
        this.caseIndex = 2;
        this.payload = str;
        this.type = i;
        this.enabled = z;
        this.text = str2;
        this.onClick = function0;
        this.icon = function02;
        this.changed = i2;
    }

    /**
     * Sets caseIndex to 0. onClick holds a Function1, which the time field branch casts to
     * p7.Function1.
     */
    public PostLambda(String str, p7.Function1 function1, String str2, I0.q_2 modifier, boolean z, int i, int i2) {
        this.caseIndex = 0;
        this.payload = str;
        this.onClick = function1;
        this.text = str2;
        this.icon = modifier;
        this.enabled = z;
        this.type = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Object obj3 = this.payload;
        int i2 = this.changed;
        int i3 = this.type;
        boolean z = this.enabled;
        Object obj4 = this.icon;
        c7.Function obj5 = this.onClick;
        Object obj6 = this.text;
        // Any caseIndex other than 0 or 1 takes the default branch; only the constructor whose
        // second parameter is an int sets caseIndex to 2.
        switch (i) {
            case 0:
                return TimeFieldKt.TimeField$lambda$0((String) obj3, (p7.Function1) obj5, (String) obj6, (I0.q_2) obj4, z, i3, i2, (w0.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return org.veldador.echurch.feature.directory.DirectoryScreens.blogPostCard$lambda$9((BlogPostDto) obj3, z, (p7.Function0) obj6, (p7.Function0) obj5, (I0.q_2) obj4, i3, i2, (w0.Composer) obj, ((Integer) obj2).intValue());
            default:
                return org.veldador.echurch.feature.status.StatusReactionBarKt.invoke$lambda$3$lambda$2((String) obj3, i3, z, (String) obj6, (p7.Function0) obj5, (p7.Function0) obj4, i2, (w0.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
