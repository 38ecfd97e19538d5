/*
 * Expression-bodied composable that emits the plain text label "Cancel".
 */
package org.veldador.echurch.feature.forum

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun CancelTextButton() =
    Text("Cancel")
