/*
 * Suspending wrapper that returns whatever the repository's readPage call returns.
 */
package org.veldador.echurch.feature.manage

internal class ReadPageCoroutine(
    private val repository: ManagersRepository
) {
    suspend operator fun invoke() = repository.readPage()
}
