/*
 * Deletes the devotional with this uuid through manager.api when invoked, returning its boolean
 * map.
 */
package org.veldador.echurch.feature.compose

class DeleteDevotionalCall(
    private val manager: OutboxSyncManager,
    private val uuid: String,
) : suspend () -> Map<String, Boolean> {
    override suspend fun invoke(): Map<String, Boolean> = manager.api.deleteDevotional(uuid)
}
