/*
 * Saves a welfare item by passing it unchanged to the repository's saveDetail.
 */
package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.WelfareItemDto

suspend fun WelfareRepository.saveWelfareDetail(dto: WelfareItemDto) {
    saveDetail(dto)
}
