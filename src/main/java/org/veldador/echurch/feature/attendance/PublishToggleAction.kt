package org.veldador.echurch.feature.attendance

import kotlinx.coroutines.cancelAndJoin
import org.veldador.echurch.core.network.AttendanceSessionDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

/**
 * Saves the marks of register [id]. On success the register the server returns becomes the open one while it
 * is still shown; on a retryable failure the marks are kept on the phone.
 */
internal class PublishToggleAction(
    private val vm: AttendanceViewModel,
    private val id: Int,
    private val sent: Map<Int, String>,
    private val stillHere: () -> Boolean,
    private val sentOpen: AttendanceSessionDto,
    private val sentBase: Map<Int, String?>,
) {
    suspend operator fun invoke() {
        when (val result = vm.repo.mark(id, sent)) {
            is Success -> {
                // Read once after the reply so both the detail update and the re-watch below agree
                // on whether the user is still here.
                val stay = stillHere()
                // Only a register opened from the server counts; a local draft (localKey set) is
                // never overwritten by this reply.
                val shown = vm.openId == id && vm.localKey == null
                if (shown) {
                    // A detail load still in flight would overwrite what this reply carries. Supersede it now.
                    vm.detailGen += 1
                    // cancelAndJoin suspends, so a newer load may start meanwhile; only the
                    // generation captured here may clear the job and the flag.
                    val gen = vm.detailGen
                    vm.detailJob?.cancelAndJoin()
                    if (vm.detailGen == gen) {
                        vm.detailJob = null
                        vm.detailLoading = false
                    }
                    if (stay && vm.detailGen == gen) {
                        // Marks changed since they were sent stay dirty.
                        val dirty = vm.marks.toMap() != sent
                        val saved = result.data.data
                        vm.open = saved
                        vm.rosterPartial = false
                        vm.rosterFromCache = false
                        // A reply for another id, or with no members, would wipe the baseline;
                        // then marks are neither pruned nor re-seeded.
                        val sameRegister = saved.id == id && saved.members.isNotEmpty()
                        if (sameRegister) {
                            // Marks sent for people who are not on the saved register were not recorded
                            // by the server.
                            val onServer = saved.members.map { it.id }.toHashSet()
                            // Counted before pruneMarks, against the keys that were sent, not the
                            // current marks.
                            val dropped = sent.keys.count { it !in onServer }
                            vm.pruneMarks(saved)
                            vm.saveNotice =
                                when {
                                    dropped == 1 ->
                                        "Saved \u2014 but one mark was for somebody who is no longer on this " +
                                                "register, so the server did not record it."
                                    dropped > 1 ->
                                        "Saved \u2014 but $dropped marks were for people who are no longer on " +
                                                "this register, so the server did not record them."
                                    else -> null
                                }
                        }
                        vm.marksDirty = dirty
                        if (sameRegister) {
                            // Re-baseline from the members the server returned.
                            vm.seeded.clear()
                            vm.deliveredHere.clear()
                            // An explicit status wins; otherwise isPresent true seeds "P" and
                            // anything else seeds null.
                            saved.members.forEach { vm.seeded[it.id] = it.status ?: if (it.isPresent == true) "P" else null }
                        }
                    }
                }
                // The queued copy is dropped before the saved session is cached, so the queue
                // holds no second copy of marks already saved.
                vm.offline.discard(AttendanceOfflineQueue.sessionKey(id))
                vm.repo.saveSession(id, result.data)
                if (shown && !stay) {
                    // Checked again because the user may have reopened another register, or a
                    // draft, since the reply came in.
                    if (vm.openId == id && vm.localKey == null) vm.watchSession(id)
                }
                vm.load()
                // saving is cleared on every path, after load() has been started.
                vm.saving = false
            }
            is Failure -> if (AttendanceKeys.isRetryable(result.error)) {
                        // Keep the marks on the phone rather than drop them.
                        vm.keepOnPhone(
                            AttendanceOfflineQueue.sessionKey(id), id, sentOpen, sent, sentBase, stillHere,
                        )
                        vm.saving = false
                    } else if (stillHere()) {
                        vm.saveError = vm.writeFailure(result.error, "Saving the register", "The marks are still here.")
                        vm.saving = false
                    } else {
                        // Left while saving: there is no screen to show a banner, so report it as an
                        // offline message.
                        vm.offlineMessage =
                            "The register you left while it was saving was not saved: ${result.error.message}"
                        vm.saving = false
                    }
        }
    }
}
