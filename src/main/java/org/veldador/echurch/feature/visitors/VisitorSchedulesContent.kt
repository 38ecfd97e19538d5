/*
 * Draws the follow-up message screen: a header with a back button and a title, an optional banner,
 * and a body chosen from the view model's forbidden flag, its pane and the latest data marker. The
 * form pane receives the page that was passed in, while the list pane reads the marker from the
 * supplied State, so the body recomposes when that State changes. A load error of type Forbidden
 * shows the same note as the forbidden flag; other errors offer a retry through refresh.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.network.VisitorScheduleListResponse

class VisitorSchedulesContent(
    private val vm: VisitorScheduleViewModel,
    private val onBack: () -> Unit,
    private val page: VisitorScheduleListResponse?,
    private val stateDelegate: State<DataMarker<VisitorScheduleListResponse>>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Back goes through vm.back, which is handed onBack instead of this button calling
                // it directly.
                IconButton(
                    onClick = { vm.back(onBack) },
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                // The singular title appears only when the form is open and access is not
                // forbidden; a forbidden user on the Form pane still sees Follow-up messages.
                val headerTitle =
                    if (vm.pane == VisitorScheduleViewModel.Pane.Form && !vm.forbidden) "Follow-up message" else "Follow-up messages"
                Text(headerTitle, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            }
            HorizontalDivider()
            // The banner surface is drawn only while the banner is non-null.
            vm.banner?.let { msg ->
                Surface(
                    Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.secondaryContainer,
                ) {
                    MessageBannerContent(msg, vm)()
                }
            }
            Box(Modifier.fillMaxSize()) {
                // Forbidden is checked before the form, and the form before the data state, so a
                // forbidden user never sees the form even when pane is Form.
                when {
                    vm.forbidden -> ForbiddenNote()
                    vm.pane == VisitorScheduleViewModel.Pane.Form -> ScheduleForm(vm, page)
                    else -> when (val data = stateDelegate.value) {
                        // DataIdle is treated as still loading and shows a centered spinner.
                        DataIdle -> CenterBox { CircularProgressIndicator() }
                        is ErrorResult -> if (data.error is Forbidden) ForbiddenNote() else NothingSavedNote(
                            data.error,
                            vm::refresh,
                        )

                        is SuccessResult -> SchedulesList(vm, data.data)
                    }
                }
            }
        }
    }
}
