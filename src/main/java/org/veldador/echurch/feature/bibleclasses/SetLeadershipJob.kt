/*
 * Saves leadership changes for one class through the repository and reports the outcome. On
 * success it pushes the returned leadership into the view model, the open class and the held class
 * list, then posts a notice. On failure it posts the error message instead. The saving flag is
 * cleared after either branch.
 */
package org.veldador.echurch.feature.bibleclasses

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.BibleClassDetailDto
import org.veldador.echurch.core.network.BibleClassDto
import org.veldador.echurch.core.network.BibleClassLeadershipDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.LeadershipCandidateDto
import org.veldador.echurch.core.network.Success

class SetLeadershipJob(
    val viewModel: BibleClassViewModel,
    val cls: BibleClassDetailDto,
    val changes: Map<LeadershipRole, Int?>,
    val candidate: LeadershipCandidateDto?,
    val seat: LeadershipRole,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.repo.setLeadership(cls.id, changes)
        when (result) {
            is Success -> {
                val data = result.data
                viewModel.setLeadership(data)
                // The open class takes the new names only when it is this class. Otherwise open is
                // left as it is.
                viewModel.open = viewModel.open?.let { if (it.id == cls.id) it.copy(leader = data.leader?.name, assistant = data.assistant?.name) else it }
                // The held list is rewritten in place through mutate, using the mapping below, so
                // every row for this class shows the new names.
                viewModel.holder.mutate { list -> updateClassLeadership(cls, data, list) }
                // With seat label Assistant, a chosen candidate gives "<name> is now the assistant
                // of <class>.", and a null candidate gives "<class> has no assistant now."
                viewModel.setLeadershipNotice(candidate?.let { "${it.name} is now the ${seat.label.lowercase()} of ${cls.name}." } ?: "${cls.name} has no ${seat.label.lowercase()} now.")
            }
            is Failure -> viewModel.setLeadershipNotice(result.error.message)
        }
        viewModel.setLeadershipSaving(false)
    }

    companion object {
        /**
         * Returns a list of the same size and order in which only items whose id matches the class
         * are copied. Each copy takes the new leader and assistant names, or null where that seat
         * is empty. All other items are returned unchanged.
         */
        fun updateClassLeadership(
            cls: BibleClassDetailDto,
            leadership: BibleClassLeadershipDto,
            list: List<BibleClassDto>,
        ): List<BibleClassDto> {
            return list.map { item ->
                if (item.id == cls.id) {
                    item.copy(leader = leadership.leader?.name, assistant = leadership.assistant?.name)
                } else {
                    item
                }
            }
        }
    }
}
