/*
 * Holds twelve shared callable fields, each an E0.c_2 that wraps one singleton together with its
 * own int key and false. The static initializer fills them once, when the class is first
 * initialized, and the getters hand them out. Eight fields are typed p7.e_2 and four p7.f_2, and
 * each getter returns the same type as its field.
 */
package org.veldador.echurch.feature.finance;

public final class FinanceComposables2 {
    /**
     * Shared instance through which the getters are called; the values they return are static, so
     * every instance would see the same ones.
     */
    public static final FinanceComposables2 INSTANCE = new FinanceComposables2();
    /**
     * These fields are public and not final, so any code can replace one; the matching getter then
     * returns the replacement, not the wrapper built below.
     */
    public static p7.e_2 backButtonContent2Lambda;
    public static p7.f_2 bottomSpacerItemLambda;
    public static p7.f_2 dismissButtonContent2Lambda;
    public static p7.e_2 leaderOnlyNoticeContentLambda;
    public static p7.e_2 loadingIndicatorContentCLambda;
    public static p7.e_2 loadingIndicatorContentDLambda;
    public static p7.e_2 loadingIndicatorContentELambda;
    public static p7.f_2 mineButtonContentLambda;
    public static p7.e_2 noActiveMembersTextLambda;
    public static p7.e_2 pickClassPromptLambda;
    public static p7.f_2 recordButtonContentLambda;
    public static p7.e_2 zeroAmountContentLambda;

    static {
        // Runs once during class initialization, leaving every field non-null until someone
        // reassigns it. Each E0.c_2 gets a distinct key, and no assignment reads another field, so
        // their order here does not matter.
        backButtonContent2Lambda = new E0.c_2(2009675944, BackButtonContent2.INSTANCE, false);
        mineButtonContentLambda = new E0.c_2(471275427, MineButtonContent.INSTANCE, false);
        recordButtonContentLambda = new E0.c_2(1707085324, RecordButtonContent.INSTANCE, false);
        dismissButtonContent2Lambda = new E0.c_2(-1046032022, DismissButtonContent2.INSTANCE, false);
        loadingIndicatorContentDLambda = new E0.c_2(46878535, LoadingIndicatorContentD.INSTANCE, false);
        leaderOnlyNoticeContentLambda = new E0.c_2(1479350832, LeaderOnlyNoticeContent.INSTANCE, false);
        loadingIndicatorContentELambda = new E0.c_2(-721787636, LoadingIndicatorContentE.INSTANCE, false);
        pickClassPromptLambda = new E0.c_2(-2097205437, PickClassPrompt.INSTANCE, false);
        noActiveMembersTextLambda = new E0.c_2(434936133, NoActiveMembersText.INSTANCE, false);
        bottomSpacerItemLambda = new E0.c_2(922781837, BottomSpacerItem.INSTANCE, false);
        zeroAmountContentLambda = new E0.c_2(-2114648987, ZeroAmountContent.INSTANCE, false);
        loadingIndicatorContentCLambda = new E0.c_2(448085626, LoadingIndicatorContentC.INSTANCE, false);
    }

    /**
     * Returns the field's value at call time; nothing is created or copied here.
     */
    public final p7.e_2 getBackButtonContent2Lambda$app_release() {
        return backButtonContent2Lambda;
    }

    public final p7.f_2 getBottomSpacerItemLambda$app_release() {
        return bottomSpacerItemLambda;
    }

    public final p7.f_2 getDismissButtonContent2Lambda$app_release() {
        return dismissButtonContent2Lambda;
    }

    public final p7.e_2 getLeaderOnlyNoticeContentLambda$app_release() {
        return leaderOnlyNoticeContentLambda;
    }

    public final p7.e_2 getLoadingIndicatorContentCLambda$app_release() {
        return loadingIndicatorContentCLambda;
    }

    public final p7.e_2 getLoadingIndicatorContentDLambda$app_release() {
        return loadingIndicatorContentDLambda;
    }

    public final p7.e_2 getLoadingIndicatorContentELambda$app_release() {
        return loadingIndicatorContentELambda;
    }

    public final p7.f_2 getMineButtonContentLambda$app_release() {
        return mineButtonContentLambda;
    }

    public final p7.e_2 getNoActiveMembersTextLambda$app_release() {
        return noActiveMembersTextLambda;
    }

    public final p7.e_2 getPickClassPromptLambda$app_release() {
        return pickClassPromptLambda;
    }

    public final p7.f_2 getRecordButtonContentLambda$app_release() {
        return recordButtonContentLambda;
    }

    /**
     * Like every getter in this class, it has no side effects and may be called any number of
     * times.
     */
    public final p7.e_2 getZeroAmountContentLambda$app_release() {
        return zeroAmountContentLambda;
    }
}
