package app.connect

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Deep-link bus: MainActivity posts the tab a notification or echurch:// link asks for, the shell
 * reads [target] and consumes it once it has switched.
 */
class NotificationHelper {
    private val _target = MutableStateFlow<DeepLinkTarget?>(null)
    val target: StateFlow<DeepLinkTarget?> = _target.asStateFlow()

    fun set(target: DeepLinkTarget) { _target.value = target }

    fun consume() { _target.value = null }

    companion object {
        fun fromType(type: String?): DeepLinkTarget? = EventTypeMapper.fromType(type)

        fun fromHost(host: String?): DeepLinkTarget? = EventTypeMapper.fromHost(host)
    }
}
