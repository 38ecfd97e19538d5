/*
 * Wraps the repository API's collectionMine call as a suspend function object that returns its
 * response unchanged.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.CollectionMineDto

internal class FetchCollectionMine(private val repo: CollectionRepository) : suspend () -> CollectionMineDto {
    override suspend fun invoke(): CollectionMineDto = repo.api.collectionMine()
}
