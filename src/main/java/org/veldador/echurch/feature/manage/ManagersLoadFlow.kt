package org.veldador.echurch.feature.manage

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.network.ManagersPageDto
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.data.SuccessResult

/**
 * Loads the managers page through [cachedResource]. Once that is done it emits a forbidden error that was not shown yet, or, when no fresh page arrived, the cached page with the fetch's failure.
 */
internal class ManagersLoadFlow(private val repo: ManagersRepository) : suspend (FlowCollector<DataMarker>) -> Unit {

    override suspend fun invoke( collector: FlowCollector<DataMarker> ) {
        // These refs are filled by the fetch lambda and collector and read only after collect
        // returns.
        val failure = Ref.ObjectRef<NetworkError?>()
        val cached = Ref.ObjectRef<DataMarker?>()
        val surfacedError = Ref.BooleanRef()
        val gotFresh = Ref.BooleanRef()
        cachedResource(repo::page, ManagersFetchLambda(repo = repo, failure = failure), WriteManagersPageLambda(repo)).collect(ManagersFlowCollector(repo = repo, collector = collector, surfacedError = surfacedError, cached = cached, gotFresh = gotFresh))
        // Stays null when the fetch never ran or succeeded.
        val error = failure.element
        val forbidden = error as? Forbidden
        val fresh = cached.element as SuccessResult<ManagersPageDto>?
        if (forbidden != null) {
            // A forbidden error ends the load; the cached page is never shown again after it.
            if (!surfacedError.element) collector.emit(ErrorResult(forbidden))
            return
        }
        // Shows the last cached page once more with refreshing off and the fetch's error, which
        // may be null.
        if (!gotFresh.element && fresh != null) collector.emit(repo.saved(result = fresh, refreshing = false, error = error))
    }

}
