package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManagersPageDto

/**
 * Writes the fetched page to the cache, stamped with the current time.
 */
internal class WriteManagersPageLambda(private val repo: ManagersRepository) : suspend (ManagersPageDto) -> Unit {

    override suspend fun invoke(dto: ManagersPageDto) {
        // The stamp is taken when the page is written, not when it was fetched.
        repo.writePage(dto, System.currentTimeMillis())
    }

}
