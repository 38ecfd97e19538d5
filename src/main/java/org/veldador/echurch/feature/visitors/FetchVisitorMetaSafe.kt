/*
 * Runs fetchVisitorMeta inside safeApiCall and returns the resulting NetworkTag instead of the raw
 * response.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.safeApiCall

suspend fun VisitorRepository.fetchVisitorMetaSafe(): NetworkTag =
    safeApiCall { fetchVisitorMeta() }
