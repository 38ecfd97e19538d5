/*
 * Loads leadership for a class detail. A Success is stored in vm.leadership, a Failure stores its
 * message in leadershipNotice, and any other result throws. leadershipLoading is cleared only
 * after a Success or a Failure.
 */
package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.BibleClassDetailDto
import org.veldador.echurch.core.network.BibleClassLeadershipDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

private suspend fun LoadLeadershipCoroutine(
    vm: BibleClassViewModel,
    cls: BibleClassDetailDto,
) {
    val classId = cls.id
    val leaderR = vm.repo.leadership(classId)
    if (leaderR is Success) {
        vm.leadership = leaderR.data as BibleClassLeadershipDto
    } else if (leaderR is Failure) {
        vm.leadershipNotice = leaderR.error.message
    } else {
        throw NoWhenBranchMatchedException()
    }
    vm.leadershipLoading = false
}
