package org.veldador.echurch.feature.visitors

/** Click handler bound to [VisitorsViewModel.convert]. */
internal fun convertAction(vm: VisitorsViewModel): () -> Unit = vm::convert
