/*
 * Keeps thirteen composable content pieces for the directory feature in public static fields, each
 * wrapping one of the shared content singletons in a ComposableLambdaHolder. The static
 * initializer builds them all once, when the class is first loaded, and the getters hand them out
 * to callers. Because the fields are public and not final, any code may reassign them, and the
 * getters then return the new value. Twelve of the holders wrap singletons whose classes are named
 * in the static block, and the last one wraps RetryButtonContent.
 */
package org.veldador.echurch.feature.directory;

public final class DirectoryComposables {

    public static final DirectoryComposables INSTANCE = new DirectoryComposables();

    /**
     * Fields declared as Function2 or Function3 hold the same holder type; callers rely on the
     * declared arity to invoke them.
     */
    public static kotlin.jvm.functions.Function2 lambda_1;
    public static kotlin.jvm.functions.Function2 lambda_2;
    public static kotlin.jvm.functions.Function2 lambda_3;
    public static kotlin.jvm.functions.Function2 lambda_4;
    public static kotlin.jvm.functions.Function3 lambda_5;
    public static kotlin.jvm.functions.Function3 lambda_6;
    public static kotlin.jvm.functions.Function2 lambda_7;
    public static kotlin.jvm.functions.Function3 lambda_8;
    public static kotlin.jvm.functions.Function3 lambda_9;
    public static kotlin.jvm.functions.Function3 lambda_10;
    public static kotlin.jvm.functions.Function3 lambda_11;
    public static kotlin.jvm.functions.Function2 lambda_12;
    public static kotlin.jvm.functions.Function3 lambda_13;

    static {
        // The singletons are read into locals first, so each holder wraps the one shared INSTANCE,
        // not a new object.
        SearchMembersPlaceholder searchPlaceholder = SearchMembersPlaceholder.INSTANCE;
        lambda_1 = new composelambda.ComposableLambdaHolder(-1363371802, searchPlaceholder, false);
        SearchButtonContent searchButton = SearchButtonContent.INSTANCE;
        lambda_2 = new composelambda.ComposableLambdaHolder(1519494953, searchButton, false);
        AddMemberFieldContent addMemberField = AddMemberFieldContent.INSTANCE;
        lambda_3 = new composelambda.ComposableLambdaHolder(295176360, addMemberField, false);
        ActionIconContent actionIcon = ActionIconContent.INSTANCE;
        lambda_4 = new composelambda.ComposableLambdaHolder(1221931113, actionIcon, false);
        DirectoryLoadingIndicator loadingIndicator = DirectoryLoadingIndicator.INSTANCE;
        lambda_5 = new composelambda.ComposableLambdaHolder(-995386910, loadingIndicator, false);
        RetryButton retryButton = RetryButton.INSTANCE;
        lambda_6 = new composelambda.ComposableLambdaHolder(-802209206, retryButton, false);
        VoteRecordedMessage voteRecorded = VoteRecordedMessage.INSTANCE;
        lambda_7 = new composelambda.ComposableLambdaHolder(-1722719226, voteRecorded, false);
        DividerItem divider = DividerItem.INSTANCE;
        lambda_8 = new composelambda.ComposableLambdaHolder(-1742773013, divider, false);
        RetryOutlinedButton retryOutlined = RetryOutlinedButton.INSTANCE;
        lambda_9 = new composelambda.ComposableLambdaHolder(662810093, retryOutlined, false);
        MessageButtonContent messageButton = MessageButtonContent.INSTANCE;
        lambda_10 = new composelambda.ComposableLambdaHolder(1071506436, messageButton, false);
        EditMemberButtonContent editMemberButton = EditMemberButtonContent.INSTANCE;
        lambda_11 = new composelambda.ComposableLambdaHolder(22603096, editMemberButton, false);
        TopBarBackButtonContent topBarBack = TopBarBackButtonContent.INSTANCE;
        lambda_12 = new composelambda.ComposableLambdaHolder(864719998, topBarBack, false);
        RetryButtonContent retryButtonContent = RetryButtonContent.INSTANCE;
        // The last holder wraps RetryButtonContent, not the RetryButton or RetryOutlinedButton
        // used for lambda_6 and lambda_9.
        lambda_13 = new composelambda.ComposableLambdaHolder(-2121967260, retryButtonContent, false);
    }

    /**
     * Getters return the current static field directly, so a reassigned field is seen by every
     * later caller.
     */
    public final kotlin.jvm.functions.Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final kotlin.jvm.functions.Function3 getLambda_10$app_release() {
        return lambda_10;
    }

    public final kotlin.jvm.functions.Function3 getLambda_11$app_release() {
        return lambda_11;
    }

    public final kotlin.jvm.functions.Function2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final kotlin.jvm.functions.Function3 getLambda_13$app_release() {
        return lambda_13;
    }

    public final kotlin.jvm.functions.Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final kotlin.jvm.functions.Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final kotlin.jvm.functions.Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final kotlin.jvm.functions.Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final kotlin.jvm.functions.Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final kotlin.jvm.functions.Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final kotlin.jvm.functions.Function3 getLambda_8$app_release() {
        return lambda_8;
    }

    public final kotlin.jvm.functions.Function3 getLambda_9$app_release() {
        return lambda_9;
    }
}
