package org.veldador.echurch.feature.directory

/** Refreshes metadata from the repository and applies it if the request is still current. */
suspend fun MemberFormViewModel.refreshMeta(target: String) {
  // The repository call always runs. Only applying its result depends on the check below.
  val m = repo.refreshMeta()
  // A result for an older target is dropped, so it cannot overwrite the current one.
  if (startedFor == target) onLiveMeta(m)
}
