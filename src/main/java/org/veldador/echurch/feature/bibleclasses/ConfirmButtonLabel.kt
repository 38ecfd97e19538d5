/*
 * Chooses the label for a confirm button inside a row: it reads Remove when no candidate is chosen
 * and Confirm otherwise.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.LeadershipCandidateDto
import androidx.compose.material3.Text

@Composable
fun RowScope.ConfirmButtonLabel(choice: LeadershipCandidateDto?) { Text(text = if (choice == null) "Remove" else "Confirm") }
