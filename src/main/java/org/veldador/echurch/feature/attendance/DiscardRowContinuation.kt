/*
 * Removes a pending register from the offline store by its natural key.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.data.PendingRegister

internal suspend fun AttendanceViewModel.discardRow(row: PendingRegister) { offline.discard(row.naturalKey)}
