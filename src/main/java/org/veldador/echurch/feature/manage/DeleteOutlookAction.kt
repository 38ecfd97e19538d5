/*
 * Deletes the outlook with the stored uuid through the repository's api.
 */
package org.veldador.echurch.feature.manage

class DeleteOutlookAction(private val repository: OutlookRepository, private val uuid: String) {
    suspend operator fun invoke() = repository.api.deleteOutlook(uuid)
}
