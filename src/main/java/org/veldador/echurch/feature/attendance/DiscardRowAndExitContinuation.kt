/*
 * Discards a pending register offline and navigates back if it is the one currently open.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.data.PendingRegister

internal suspend fun AttendanceViewModel.discardRowAndExit(row: PendingRegister) { offline.discard(row.naturalKey)
                        if (localKey == row.naturalKey) back { }}
