package org.veldador.echurch.feature.aisteward

/** Repeats the last request. */
fun retryAction(vm: org.veldador.echurch.feature.aisteward.AiStewardViewModel): () -> kotlin.Unit = vm::retry
