/*
 * Holds eight shared composable lambdas for the AI Steward screen, each built once in the static
 * block and read back through its getter. Each lambda wraps one singleton content object in
 * E0.c_2, together with a fixed integer key and false. Six of the wrapped objects are
 * BackButtonComposable, OkButtonContent, HonestyDiaryLabel, TypingBubbleItem,
 * TryAgainButtonContent and AskQuestionPlaceholder. The other two are SendButtonComposable and
 * ThinkingIndicator.
 */
package org.veldador.echurch.feature.aisteward;

import p7.Function2;
import p7.Function3;

public final class AiStewardComposableSingletons {
    public static final AiStewardComposableSingletons INSTANCE = new AiStewardComposableSingletons();
    /**
     * The lambda fields are public, static and not final, so whatever value they hold when a
     * getter runs is what that getter returns.
     */
    public static Function2 lambda_1;
    public static Function3 lambda_2;
    public static Function2 lambda_3;
    public static Function3 lambda_4;
    public static Function3 lambda_5;
    public static Function2 lambda_6;
    public static Function2 lambda_7;
    public static Function2 lambda_8;

    static {
        // This block runs once, when the class is first loaded, after INSTANCE has been assigned,
        // because its field initializer comes first in the source.
        BackButtonComposable backButtonComposable = BackButtonComposable.INSTANCE;
        lambda_1 = new E0.c_2(-650827120, backButtonComposable, false);
        OkButtonContent okButtonContent = OkButtonContent.INSTANCE;
        lambda_2 = new E0.c_2(-1241688106, okButtonContent, false);
        HonestyDiaryLabel honestyDiaryLabel = HonestyDiaryLabel.INSTANCE;
        lambda_3 = new E0.c_2(1213061405, honestyDiaryLabel, false);
        TypingBubbleItem typingBubbleItem = TypingBubbleItem.INSTANCE;
        lambda_4 = new E0.c_2(-782168844, typingBubbleItem, false);
        TryAgainButtonContent tryAgainButtonContent = TryAgainButtonContent.INSTANCE;
        lambda_5 = new E0.c_2(2000265134, tryAgainButtonContent, false);
        AskQuestionPlaceholder askQuestionPlaceholder = AskQuestionPlaceholder.INSTANCE;
        lambda_6 = new E0.c_2(77186405, askQuestionPlaceholder, false);
        SendButtonComposable sendButtonComposable = SendButtonComposable.INSTANCE;
        lambda_7 = new E0.c_2(1137319500, sendButtonComposable, false);
        ThinkingIndicator thinkingIndicator = ThinkingIndicator.INSTANCE;
        lambda_8 = new E0.c_2(-1423215048, thinkingIndicator, false);
    }

    /**
     * Each getter reads its static field at call time. AiStewardScreenComposable uses getLambda_2
     * as the last content argument it passes to g1_2.n.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$app_release() {
        return lambda_8;
    }
}
