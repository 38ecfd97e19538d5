/*
 * Holds thirteen shared composable lambdas for the compose feature. The static initializer builds
 * each one once by wrapping a singleton content object in ComposableLambdaImpl with a fixed
 * integer key. The getters return the static fields, so every caller gets the same instance. Slots
 * 11 and 13 take three arguments and the rest take two.
 */
package org.veldador.echurch.feature.compose;

import E0.ComposableLambdaImpl;
import p7.Function2;
import p7.Function3;

public final class ComposeLambdas {
   /**
    * Only an entry point: the getters are instance methods, but all state lives in the static
    * fields.
    */
   public static final ComposeLambdas INSTANCE = new ComposeLambdas();
   public static Function2 lambda_1;
   public static Function2 lambda_2;
   public static Function2 lambda_3;
   public static Function2 lambda_4;
   public static Function2 lambda_5;
   public static Function2 lambda_6;
   public static Function2 lambda_7;
   public static Function2 lambda_8;
   public static Function2 lambda_9;
   public static Function2 lambda_10;
   /**
    * Three-argument slot backed by CancelButtonContent, unlike the two-argument slots around it,
    * so its getter is typed Function3.
    */
   public static Function3 lambda_11;
   public static Function2 lambda_12;
   public static Function3 lambda_13;

   /**
    * Each getter returns whatever its static field holds, without building a new wrapper per call.
    */
   public final Function2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final Function2 getLambda_2$app_release() {
      return lambda_2;
   }

   public final Function2 getLambda_3$app_release() {
      return lambda_3;
   }

   public final Function2 getLambda_4$app_release() {
      return lambda_4;
   }

   public final Function2 getLambda_5$app_release() {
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

   public final Function2 getLambda_9$app_release() {
      return lambda_9;
   }

   public final Function2 getLambda_10$app_release() {
      return lambda_10;
   }

   public final Function3 getLambda_11$app_release() {
      return lambda_11;
   }

   public final Function2 getLambda_12$app_release() {
      return lambda_12;
   }

   public final Function3 getLambda_13$app_release() {
      return lambda_13;
   }

   static {
      // Runs once at class initialization, so each field is set before a getter can be reached
      // through INSTANCE. Each entry pairs a fixed key with one content singleton and passes false
      // as the last argument.
      lambda_1 = new ComposableLambdaImpl(-1357878379, EmptyPreview.INSTANCE, false);
      lambda_2 = new ComposableLambdaImpl(-1186936251, TitlePreview.INSTANCE, false);
      lambda_3 = new ComposableLambdaImpl(-798430421, SnippetPreview.INSTANCE, false);
      lambda_4 = new ComposableLambdaImpl(83766200, ScriptureReferencePreview.INSTANCE, false);
      lambda_5 = new ComposableLambdaImpl(1315897495, CorinthiansVersePreview.INSTANCE, false);
      lambda_6 = new ComposableLambdaImpl(334062255, ScriptureTextPreview.INSTANCE, false);
      lambda_7 = new ComposableLambdaImpl(-1800348496, ByOptionalPreview.INSTANCE, false);
      lambda_8 = new ComposableLambdaImpl(-1626537539, CreditNameHintLambda.INSTANCE, false);
      lambda_9 = new ComposableLambdaImpl(1579295490, NewLabelLambda.INSTANCE, false);
      lambda_10 = new ComposableLambdaImpl(1681772483, AppBarIconPreview.INSTANCE, false);
      lambda_11 = new ComposableLambdaImpl(-1684119402, CancelButtonContent.INSTANCE, false);
      lambda_12 = new ComposableLambdaImpl(696064987, DeleteConfirmPreview.INSTANCE, false);
      lambda_13 = new ComposableLambdaImpl(1675646464, RemoveButtonContent.INSTANCE, false);
   }
}
