/*
 * Waits 700 ms before calling saveNow; a cancel during the wait skips the save.
 */
package org.veldador.echurch.feature.notebook

import kotlinx.coroutines.delay

internal suspend fun NotebookViewModel.debouncedSave(uuid: String) {
        delay(700)
        saveNow(uuid)
    }
