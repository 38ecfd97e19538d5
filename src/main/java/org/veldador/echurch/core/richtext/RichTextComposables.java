/*
 * Keeps this package's composable lambdas as static fields so every caller shares the same wrapped
 * instance.
 */
package org.veldador.echurch.core.richtext;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

/** Holds the composable lambda singletons of this package. */
public final class RichTextComposables {
    public static final RichTextComposables INSTANCE = new RichTextComposables();
    /**
     * Wraps PlaceholderContent in a ComposableLambdaImpl with a fixed key and false as the
     * tracking flag. The field is static and not final.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(-1878751877, false, PlaceholderContent.INSTANCE);

    public RichTextComposables() {
    }

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }
}
