package org.veldador.echurch.feature.manage

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.ManagersPageDto

/**
 * Passes each state from [cachedResource] on to [collector], noting whether an error was shown, the last cached result and whether a fresh page arrived.
 */
internal class ManagersFlowCollector(private val collector: FlowCollector<DataMarker>, private val surfacedError: Ref.BooleanRef, private val cached: Ref.ObjectRef<DataMarker?>, private val repo: ManagersRepository, private val gotFresh: Ref.BooleanRef) : FlowCollector<DataMarker> {

    override suspend fun emit( value: DataMarker ): Unit = when (value) {
            is DataIdle -> collector.emit(DataIdle)
            is ErrorResult -> {
                // Lets ManagersLoadFlow skip emitting a forbidden error a second time once an
                // error has been shown.
                surfacedError.element = true
                collector.emit(ErrorResult(value.error))
            }
            is SuccessResult<*> -> {
                // A cached result is kept for later and shown as still refreshing;
                // a fresh result is shown as it is.
                if (value.fromCache) {
                    // The last cached result is kept so ManagersLoadFlow can show it again,
                    // without refreshing, when no fresh page comes.
                    cached.element = value
                    collector.emit(repo.saved(result = value as SuccessResult<ManagersPageDto>, refreshing = true, error = null))
                } else {
                    // Tells ManagersLoadFlow a fresh page was shown, so the cached page is not
                    // emitted over it.
                    gotFresh.element = true
                    val page = value.data as ManagersPageDto
                    // failure stays null and gen stays 0 here.
                    collector.emit(SuccessResult(ManagersUi(areas = page.areas, candidates = page.candidates, managers = page.managers, refreshing = false), false, value.updatedAt))
                }
            }
        }

}
