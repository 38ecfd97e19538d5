/*
 * Holds an outlook uuid, and on invoke asks the repository's API to toggle that outlook's publish
 * state.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.TogglePublishResponse

internal class TogglePublishCall(private val repository: OutlookRepository, private val uuid: String) {
    suspend operator fun invoke(): TogglePublishResponse = repository.api.toggleOutlookPublish(uuid)
}
