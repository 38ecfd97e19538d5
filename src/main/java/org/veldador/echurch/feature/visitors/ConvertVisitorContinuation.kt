/*
 * Turns a visitor id into a conversion response through the repository's api.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorConvertResponse

suspend fun VisitorRepository.convertVisitor(
    id: String,
): VisitorConvertResponse = api.visitorConvert(id)
