/*
 * Four field-oriented names for Material outlined icons. Each is a getter with no backing field,
 * so every read returns whatever Icons.Outlined gives for that icon.
 */
package org.veldador.echurch.core.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material.icons.outlined.KeyboardVoice
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

// The icons the form fields name, as the served Material icons.
val CalendarIcon: ImageVector get() = Icons.Outlined.CalendarMonth
val ClockIcon: ImageVector get() = Icons.Outlined.Schedule
val ErrorIcon: ImageVector get() = Icons.Outlined.ErrorOutline
val VoiceIcon: ImageVector get() = Icons.Outlined.KeyboardVoice
