/*
 * Builds the thank-you view shown after a form response is recorded, as content for a column. It
 * stacks a tinted circle with a check icon, a heading and a confirmation message, then offers two
 * ways out. One returns to the form list through vm.back, and the other opens the user's response
 * history through vm.openHistory. All the text except the confirmation message is fixed here.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.BrandButton

internal class FormScreenContent(private val vm: FormViewModel) : (@Composable (ColumnScope) -> Unit) {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // A 76dp circle filled with the primary colour at 12% alpha sits behind a 44dp check
            // icon, centred in it.
            Box(
                Modifier.size(76.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                // A null content description means accessibility services do not announce the
                // icon.
                Icon(Icons.Filled.CheckCircle, null, Modifier.size(44.dp), tint = MaterialTheme.colorScheme.primary)
            }
            Spacer(Modifier.height(16.dp))
            Text("Thank you", color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(6.dp))
            // When vm.confirmation is null, the generic recorded message is used.
            Text(
                text = vm.confirmation ?: "Your response has been recorded.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(22.dp))
            // vm.back receives an empty callback, so nothing beyond what back itself does runs
            // after leaving.
            BrandButton("Back to forms", onClick = { vm.back {} })
            Spacer(Modifier.height(4.dp))
            TextButton({ vm.openHistory() }) {
                Text("View my responses", color = MaterialTheme.colorScheme.primary)
            }
        }
    }
}
