/*
 * Chooses the icon and its accessibility text for a password field's reveal toggle: while the
 * password is revealed it offers hiding, otherwise showing.
 */
package org.veldador.echurch.core.designsystem

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun PasswordVisibilityIcon(revealed: State<Boolean>) {
    // The State is read during composition, so a change to it recomposes the icon.
    Icon(
        imageVector = if (revealed.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
        contentDescription = if (revealed.value) "Hide password" else "Show password",
    )
}
