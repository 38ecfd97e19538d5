/*
 * Exposes the view model's refreshAndSync as a bound no-argument callback.
 */
package org.veldador.echurch.feature.planner

internal fun RefreshAndSyncAction(vm: PlannerViewModel): () -> Unit = vm::refreshAndSync
