package org.veldador.echurch.feature.visitors

/** Click handler bound to [VisitorsViewModel.capture]. */
internal fun captureAction(vm: VisitorsViewModel): () -> Unit = vm::capture
