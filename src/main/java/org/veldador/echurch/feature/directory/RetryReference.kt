/*
 * Exposes `retry` as a no-argument callback bound to this view model instance.
 */
package org.veldador.echurch.feature.directory

internal fun retryReference(viewModel: MemberFormViewModel): () -> Unit = viewModel::retry
