package org.veldador.echurch.feature.aisteward

/** Dismisses the diary notice. */
fun clearDiaryNoticeAction(vm: org.veldador.echurch.feature.aisteward.AiStewardViewModel): () -> kotlin.Unit = vm::clearDiaryNotice
