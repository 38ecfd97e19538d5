/*
 * Saves a visitor detail by delegating to the repository's saveDetail.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorDetailDto

suspend fun VisitorRepository.saveVisitorDetail(detail: VisitorDetailDto) {
    saveDetail(detail)
}
