/*
 * Draws the event planning board full screen: a top bar with a back button and a title, a divider,
 * and then a body picked from the view model's load state. The state, the board and the error
 * message are all read from the view model, and the caller supplies the back action. The error
 * state hands its message a retry callback, and the forbidden state hands it null.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.OfflineError

class PlanningBoardScreen(private val onBack: () -> Unit, private val vm: EventPlanningViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.fillMaxSize()
        Column(modifier = modifier) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = onBack
                ) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                val header = run {
                    val e = vm.board?.event
                    // Falls back to Event planning when no board or event is loaded, or when the
                    // title is null or blank; a title of three spaces fails takeIf and gets the
                    // fallback.
                    if (e == null) "Event planning" else e.title?.takeIf { !it.isBlank() } ?: "Event planning"
                }
                Text(
                    header,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            HorizontalDivider()
            Box(modifier = Modifier.fillMaxSize()) {
                when (vm.state) {
                    EventPlanningLoadState.Loading -> CenterSpinner()

                    EventPlanningLoadState.Forbidden -> CenterMessage(
                        "You don't have access to this event's planning board.",
                        null
                    )

                    // remember keyed on vm keeps one RetryReference across recompositions until
                    // the view model instance changes.
                    EventPlanningLoadState.Error -> CenterMessage(
                        if (vm.errorMessage == OfflineError.message) "Not available offline yet — open this once while online to save it." else vm.errorMessage
                            ?: "Something went wrong.",
                        remember(vm) { RetryReference(vm) }
                    )

                    // When the state is Ready but board is null, let does nothing and the body
                    // stays empty.
                    EventPlanningLoadState.Ready -> vm.board?.let { board -> BoardContent(board, vm) }
                }
            }
        }
    }
}
