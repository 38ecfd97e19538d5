package org.veldador.echurch.feature.quiz

/**
 * Cache keys for the quiz module.
 */
internal object QuizCacheKeys {
    /**
     * Uses the same "misc-a:" prefix as the list key; id 42 gives "misc-a:quiz_42".
     */
    fun detailKey(id: String) = "misc-a:quiz_$id"
}
