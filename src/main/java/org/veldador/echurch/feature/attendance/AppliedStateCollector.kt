package org.veldador.echurch.feature.attendance

// Collects applied updates from the offline store; never returns on its own.
suspend fun AttendanceViewModel.collectApplied() {
  // Hands each applied update to an AppliedCollector bound to this view model.
  offline.applied.collect(AppliedCollector(this))
}
