/*
 * Exposes the view model's openNew as a no-argument click callback.
 */
package org.veldador.echurch.feature.planner

internal fun OpenNewAction(vm: PlannerViewModel): () -> Unit = vm::openNew
