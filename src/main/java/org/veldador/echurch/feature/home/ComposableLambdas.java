/*
 * Registry of eighteen composable singletons, each wrapped once in E0.c_2 when the class
 * initialises. Each wrapper is exposed through a static field and a matching instance getter. Nine
 * fields are typed p7.e_2 and nine p7.f_2. Each getter returns the current static field, so
 * callers share one wrapper per field unless that field is reassigned.
 */
package org.veldador.echurch.feature.home;

public final class ComposableLambdas {
    /**
     * The getters are instance methods, so callers reach them through this singleton even though
     * the values they return are static.
     */
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();
    /**
     * Each field wraps one singleton with its own int constant and false. The fields are public,
     * static and not final, so assigning one changes what its getter returns from then on.
     */
    public static p7.e_2 progressIndicatorLambda = new E0.c_2(-1925913797, ProgressIndicatorContent.INSTANCE, false);
    public static p7.f_2 eventsSectionLambda = new E0.c_2(1922105638, EventsSectionContent.INSTANCE, false);
    public static p7.f_2 okButtonLambda = new E0.c_2(524753736, OkButtonContent.INSTANCE, false);
    /**
     * Wraps BirthdayWishComposable.INSTANCE, whose invoke passes the text "Birthday wish" to
     * Q3_2.b.
     */
    public static p7.e_2 birthdayWishLambda = new E0.c_2(1010133153, BirthdayWishComposable.INSTANCE, false);
    public static p7.f_2 cancelButtonLambda = new E0.c_2(1650333229, CancelButtonContent.INSTANCE, false);
    /**
     * Wraps CloseMenuComposable.INSTANCE, which passes z4.a() and "Close menu" to s0.V0_2.a.
     */
    public static p7.e_2 closeMenuLambda = new E0.c_2(-1794543151, CloseMenuComposable.INSTANCE, false);
    /**
     * Wraps BackButtonComposable.INSTANCE. It is the one whose colour argument is read from the
     * composer rather than passed as 0L.
     */
    public static p7.e_2 backButtonLambda = new E0.c_2(1615229844, BackButtonComposable.INSTANCE, false);
    /**
     * Wraps MarkAttendanceComposable.INSTANCE, which passes "Mark attendance" to Q3_2.b.
     */
    public static p7.e_2 markAttendanceLambda = new E0.c_2(-752409434, MarkAttendanceComposable.INSTANCE, false);
    /**
     * Wraps IconComposable.INSTANCE, which passes b5.d0_2.a() to s0.V0_2.a with a null text
     * argument.
     */
    public static p7.e_2 iconLambda = new E0.c_2(1063078055, IconComposable.INSTANCE, false);
    public static p7.e_2 markAttendanceTextLambda = new E0.c_2(-471964011, MarkAttendanceText.INSTANCE, false);
    public static p7.e_2 iconContentLambda = new E0.c_2(-1512255850, IconContent.INSTANCE, false);
    public static p7.f_2 recentAttendanceLambda = new E0.c_2(523776115, RecentAttendanceSection.INSTANCE, false);
    public static p7.f_2 announcementsHeaderLambda = new E0.c_2(-209698506, AnnouncementsHeader.INSTANCE, false);
    public static p7.f_2 emptyStateLambda = new E0.c_2(1610975787, EmptyStateContent.INSTANCE, false);
    public static p7.f_2 glassCardLambda = new E0.c_2(1443158267, GlassCardItem.INSTANCE, false);
    public static p7.e_2 backButtonContentLambda = new E0.c_2(1127610253, BackButtonContent.INSTANCE, false);
    public static p7.f_2 closeButtonContentLambda = new E0.c_2(-1386667521, CloseButtonContent.INSTANCE, false);
    public static p7.f_2 wishButtonLambda = new E0.c_2(1606425711, WishButtonContent.INSTANCE, false);

    /**
     * Each getter returns its static field as it is at call time, with no copying or lazy
     * creation.
     */
    public final p7.e_2 getProgressIndicatorLambda() {
        return progressIndicatorLambda;
    }

    public final p7.e_2 getBirthdayWishLambda() {
        return birthdayWishLambda;
    }

    public final p7.e_2 getCloseMenuLambda() {
        return closeMenuLambda;
    }

    public final p7.e_2 getBackButtonLambda() {
        return backButtonLambda;
    }

    public final p7.e_2 getMarkAttendanceLambda() {
        return markAttendanceLambda;
    }

    public final p7.e_2 getIconLambda() {
        return iconLambda;
    }

    public final p7.e_2 getMarkAttendanceTextLambda() {
        return markAttendanceTextLambda;
    }

    public final p7.e_2 getIconContentLambda() {
        return iconContentLambda;
    }

    public final p7.f_2 getEventsSectionLambda() {
        return eventsSectionLambda;
    }

    public final p7.f_2 getOkButtonLambda() {
        return okButtonLambda;
    }

    public final p7.f_2 getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    public final p7.f_2 getRecentAttendanceLambda() {
        return recentAttendanceLambda;
    }

    public final p7.f_2 getAnnouncementsHeaderLambda() {
        return announcementsHeaderLambda;
    }

    public final p7.f_2 getEmptyStateLambda() {
        return emptyStateLambda;
    }

    public final p7.f_2 getGlassCardLambda() {
        return glassCardLambda;
    }

    public final p7.e_2 getBackButtonContentLambda() {
        return backButtonContentLambda;
    }

    public final p7.f_2 getCloseButtonContentLambda() {
        return closeButtonContentLambda;
    }

    public final p7.f_2 getWishButtonLambda() {
        return wishButtonLambda;
    }
}
