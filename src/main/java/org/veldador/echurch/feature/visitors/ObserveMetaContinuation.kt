/*
 * Collects the repository's meta stream with a VisitorMetaCollector built for the given view
 * model.
 */
package org.veldador.echurch.feature.visitors

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observeMeta(viewModel: VisitorListViewModel) {
    viewModel.repo.observeMeta().collect(VisitorMetaCollector(viewModel))
}
