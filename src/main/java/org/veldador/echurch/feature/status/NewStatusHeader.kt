/*
 * Composable that shows the label "New status" through SectionLabel.
 */
package org.veldador.echurch.feature.status

import androidx.compose.runtime.Composable

@Composable
internal fun NewStatusHeader() { SectionLabel("New status") }
