/*
 * Fetches visitor meta from the API with no caching or error wrapping.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorMetaResponse

suspend fun VisitorRepository.fetchVisitorMeta(): VisitorMetaResponse =
    api.visitorsMeta()
