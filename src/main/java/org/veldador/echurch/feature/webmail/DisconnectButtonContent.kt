package org.veldador.echurch.feature.webmail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import s0.S_2

@Composable
fun RowScope.DisconnectButtonContent(vm: WebmailViewModel) {
    // Colour changes while settings save; the label itself never changes.
    Text("Disconnect mailbox", color = if (vm.settingsSaving) S_2.a.current.s else S_2.a.current.w)
}
