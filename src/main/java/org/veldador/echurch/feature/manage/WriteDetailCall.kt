/*
 * Fixes an outlook uuid, so invoking with a detail DTO hands both to the repository's writeDetail.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookDetailDto

internal class WriteDetailCall(private val repository: OutlookRepository, private val uuid: String) {
    suspend operator fun invoke(dto: ManageOutlookDetailDto) { repository.writeDetail(uuid, dto) }
}
