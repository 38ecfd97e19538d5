/*
 * Loads one member's detail by collecting a repository flow and exposes the result as Compose
 * state.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.MemberDetailDto

class MemberDirectoryViewModel(private val repo: DirectoryRepository) : ViewModel() {
    var loading by mutableStateOf(true); internal set
    var error by mutableStateOf<String?>(null); internal set
    var member by mutableStateOf<MemberDetailDto?>(null); internal set
    private var job: Job? = null
    var fromCache by mutableStateOf(false); internal set

    fun load(uuid: String) {
        // Cancelling the previous job means only the latest uuid's flow writes the state.
        job?.cancel()
        job = viewModelScope.launch {
            // State is cleared before collecting, so the previous member isn't kept for the new
            // uuid.
            loading = true; error = null; member = null; fromCache = false
            repo.observeMember(uuid).collect(MemberDetailCollector(this@MemberDirectoryViewModel))
            // Runs only after the flow completes; a cancelled job leaves loading as it was.
            loading = false
        }
    }
}
