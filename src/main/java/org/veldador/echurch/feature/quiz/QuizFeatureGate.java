/*
 * Cannot be instantiated, and its provide() returns true on every call.
 */
package org.veldador.echurch.feature.quiz;

public final class QuizFeatureGate {

    private QuizFeatureGate() {
    }

    public static boolean provide() {
        return true;
    }
}
