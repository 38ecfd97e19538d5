/*
 * Save button label driven by settingsSaving, the same flag that mutes the disconnect button.
 */
package org.veldador.echurch.feature.webmail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.SaveButtonContent(vm: WebmailViewModel) {
    Text(if (vm.settingsSaving) "Verifying…" else "Save & verify")
}
