package org.veldador.echurch.feature.aisteward

/** Action that calls [AiStewardViewModel.send]. */
fun sendAction(vm: org.veldador.echurch.feature.aisteward.AiStewardViewModel): () -> kotlin.Unit = vm::send
