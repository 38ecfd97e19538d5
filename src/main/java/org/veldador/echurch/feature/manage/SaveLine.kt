package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.HttpError
import org.veldador.echurch.core.network.ManageTickerDto
import org.veldador.echurch.core.network.ManageTickerRequest
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.TimedOutError
import org.veldador.echurch.core.network.safeApiCall

/**
 * Saves one ticker line: it updates when an id is known and adds otherwise, recovering adds that
 * may have landed after a timeout.
 */
class SaveLine(
    private val id: Int?,
    private val vm: ManageTickerViewModel,
    private val request: ManageTickerRequest,
    private val knownIds: Set<Int>,
) {
    suspend fun save() {
        // If a previous attempt may have reached the server before it timed
        // out, recover THIS line rather than submitting the on-screen one a
        // second time and inviting a duplicate. Claim the edit only once a
        // landed copy has been found.
        var landed = if (id == null) vm.unconfirmedCreate?.let { vm.findLanded(it) } else null
        landed?.let { vm.editingId = it.id }
        // A recovered line's id takes precedence over id; only when both are null is the line
        // added.
        val targetId = landed?.id ?: id
        // Route by whether a target exists: after a reconciled create the
        // line must be updated, since adding it would write the very
        // duplicate this branch exists to prevent.
        when (val r = if (targetId != null) safeApiCall { UpdateLineRequest(vm, targetId, request)() } else safeApiCall { AddLineRequest(vm, request)() }) {
            is Success -> {
                // Cleared on every success, so a later create never reconciles against a request
                // that has already resolved.
                vm.unconfirmedCreate = null
                val saved = r.data.ticker
                // Patch just this row in place.
                if (saved != null) vm.editLines { upsertTicker(saved, it) }
                // Reconciling recovered an edit that had in fact landed, not a
                // new line — the server's generic copy would read like an
                // unexplained duplicate. Say what actually happened.
                vm.notice = if (landed != null) {
                    "Saved. Your first try had reached the server after all, so that line was updated rather than added twice."
                } else r.data.message ?: "Saved."
                vm.lineChanges.announce()
                vm.pane = EditorPane.List
                vm.load()
                // The saving flag is cleared last, after the pane switch and reload, on this path
                // and on each failure path.
                vm.saving = false
            }
            is Failure -> {
                val e = r.error
                // Reached the network, so the 404 is genuine.
                if (targetId != null && e is HttpError && e.code == 404) {
                    // A 404 can only mean a missing line when there is a target; an add never
                    // takes this path.
                    vm.lineGone(targetId)
                    vm.saving = false
                    return
                }
                // The server may have received it before going quiet — put the
                // request away so the next attempt reconciles instead of
                // duplicating.
                if (targetId == null && (e is TimedOutError || e is OfflineError)) {
                    // Only adds are put away, since retrying an update by id cannot duplicate. The
                    // ids known at submit time are kept alongside the text.
                    vm.unconfirmedCreate = TextWithKnownIds(request.text, knownIds)
                }
                // Say *how* to recover and that nothing is lost.
                vm.editError = when {
                    e is OfflineError -> "You're offline, so this line can't be saved yet. Stay on this screen — nothing you've typed is lost — and tap Save line again once you're back on a connection."
                    e is TimedOutError && targetId == null -> "That took too long to answer, so the line may already be saved. Nothing you've typed is lost — tap Save line again: it checks the list first, so it won't be added twice."
                    else -> vm.say(e)
                }
                vm.saving = false
            }
        }
    }

    private companion object {
        /**
         * Put [ticker] into [list] in its place when present, otherwise at the
         * top. Matches by id, so refreshing a row never moves it.
         */
        fun upsertTicker(ticker: ManageTickerDto, list: List<ManageTickerDto>): List<ManageTickerDto> =
            when {
                // An empty list simply becomes the single saved line.
                list.isEmpty() -> listOf(ticker) + list
                // A line the list doesn't contain yet goes to the top, e.g. a newly added one.
                list.none { it.id == ticker.id } -> listOf(ticker) + list
                else -> list.map { if (it.id == ticker.id) ticker else it }
            }
    }
}
