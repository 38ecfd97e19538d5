package org.veldador.echurch.core.designsystem

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** Effect that requests focus on [focus], ignoring any failure. */
fun requestFocusEffect(focus: FocusRequester): suspend CoroutineScope.() -> Unit = {
    runCatching { focus.requestFocus() }
}
