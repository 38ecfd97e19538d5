/*
 * Loads one visitor's detail by id through fetchDetail, wrapped in safeApiCall, whose NetworkTag
 * is returned.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.safeApiCall

suspend fun VisitorRepository.fetchVisitorDetail(id: String): NetworkTag =
    safeApiCall { fetchDetail(id) }
