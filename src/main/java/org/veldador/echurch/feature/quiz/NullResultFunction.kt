package org.veldador.echurch.feature.quiz

/** Shared function that ignores its argument and always returns null (e.g. a default content type). */
object NullResultFunction : Function1<kotlin.Any?, kotlin.Any?> { override fun invoke(it: kotlin.Any?): Nothing? = null }
