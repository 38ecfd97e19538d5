package org.veldador.echurch.feature.attendance

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.veldador.echurch.core.data.PendingRegisterDaoImpl

/** Emits the stored user's rows from the DAO (empty when no user id is stored). */
internal class RosterObserver(private val offline: OfflineStore) {
    suspend operator fun FlowCollector<List<Long>>.invoke() {
        // The user id is read once per collection, so a later change needs a new collection.
        val uid = offline.store.userId()
        // The cast throws ClassCastException if the DAO is any other implementation.
        if (uid != null) emitAll(OfflinePendingFlow((offline.dao as PendingRegisterDaoImpl).observeFor(uid), offline))
        else emit(emptyList())
    }
}
