/*
 * Holds nine shared composable lambdas for the directory feature, built once in the static
 * initializer from singleton content objects. The getters return the static fields, so callers
 * share those instances. Only slot 2, backed by RetryButtonContent2, takes three arguments; the
 * rest take two.
 */
package org.veldador.echurch.feature.directory;

import E0.ComposableLambdaImpl;
import p7.Function2;
import p7.Function3;

public final class DirectoryLambdas {
   public static final DirectoryLambdas INSTANCE = new DirectoryLambdas();
   public static Function2 lambda_1;
   /**
    * The only three-argument slot, so its getter is typed Function3 to match.
    */
   public static Function3 lambda_2;
   public static Function2 lambda_3;
   public static Function2 lambda_4;
   public static Function2 lambda_5;
   public static Function2 lambda_6;
   public static Function2 lambda_7;
   public static Function2 lambda_8;
   public static Function2 lambda_9;

   /**
    * Returns the field as it is currently set, so repeated calls give the same instance.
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

   static {
      // Runs once at class initialization. Each entry pairs a fixed integer key with one content
      // singleton and passes false as the last argument, and slots 3 through 9 each wrap a
      // separate field-content object.
      lambda_1 = new ComposableLambdaImpl(-129364868, BackIconButtonContent.INSTANCE, false);
      lambda_2 = new ComposableLambdaImpl(950086895, RetryButtonContent2.INSTANCE, false);
      lambda_3 = new ComposableLambdaImpl(223334793, FirstNameFieldContent.INSTANCE, false);
      lambda_4 = new ComposableLambdaImpl(-1318572672, SurnameFieldContent.INSTANCE, false);
      lambda_5 = new ComposableLambdaImpl(-2021168511, OtherNamesFieldContent.INSTANCE, false);
      lambda_6 = new ComposableLambdaImpl(1571202946, PhoneFieldContent.INSTANCE, false);
      lambda_7 = new ComposableLambdaImpl(868607107, EmailFieldContent.INSTANCE, false);
      lambda_8 = new ComposableLambdaImpl(166011268, AddressFieldContent.INSTANCE, false);
      lambda_9 = new ComposableLambdaImpl(622452956, DistantSocietyFieldContent.INSTANCE, false);
   }
}
