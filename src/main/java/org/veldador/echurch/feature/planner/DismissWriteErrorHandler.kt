/*
 * Supplies the view model's dismissWriteError as a bound no-argument callback.
 */
package org.veldador.echurch.feature.planner

internal fun DismissWriteErrorHandler(vm: PlannerViewModel): () -> Unit = vm::dismissWriteError
