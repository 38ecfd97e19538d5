package org.veldador.echurch.feature.aisteward

/** Dismisses the diary notice. */
fun clearDiaryNoticeCallback(vm: org.veldador.echurch.feature.aisteward.AiStewardViewModel): () -> kotlin.Unit = vm::clearDiaryNotice
