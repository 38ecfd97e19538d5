/*
 * Passes a visitor create request to the repository's api and returns the visitor detail it gets
 * back.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorCreateRequest
import org.veldador.echurch.core.network.VisitorDetailDto

suspend fun VisitorRepository.createVisitor(
    req: VisitorCreateRequest,
): VisitorDetailDto = api.visitorCreate(req)
