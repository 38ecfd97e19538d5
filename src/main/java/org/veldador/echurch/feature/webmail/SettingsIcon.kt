/*
 * Draws the filled Material settings icon, with "Settings" as the content description that
 * accessibility services read out.
 */
package org.veldador.echurch.feature.webmail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun SettingsIcon() {
  return Icon(imageVector = Icons.Filled.Settings, contentDescription = "Settings")
}
