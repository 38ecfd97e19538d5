/*
 * Exposes whether the user may record treasury entries. The flag starts false and is loaded once,
 * when the view model is created.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.ChurchApi

class TreasuryPermissionsViewModel
@Inject
constructor(
    val api: ChurchApi,
) : ViewModel() {
    /** Whether the user may record; false until the permissions have loaded. */
    var canRecord by mutableStateOf(false)
        // The internal setter lets LoadCanRecordTask write the flag, while screens only read it.
        internal set

    init {
        // The load runs in viewModelScope, so it is cancelled along with the view model.
        viewModelScope.launch { LoadCanRecordTask(this@TreasuryPermissionsViewModel).run() }
    }
}
