/*
 * Draws the prayer request form from view model state: a fixed-height body field, two labelled
 * toggles and an optional error line. Each value is read from the view model during composition,
 * and each change goes back through its handlers, so the form holds no state of its own.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text

/**
 * Prayer form content: the body field plus the share / anonymous toggles and compose error.
 * Pure presentation built from the view model.
 */
internal class PrayerFormContent(private val vm: PrayerViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val body = vm.body
        Column {
            OutlinedTextField(
                value = body,
                onValueChange = remember(vm) { vm::onBody },
                label = { Text("Share what you'd like the church to pray for…") },
                modifier = Modifier.fillMaxWidth().height(140.dp),
            )
            val shareWall = vm.shareWall
            // Remembering per vm keeps one callback instance across recompositions until the view
            // model itself changes.
            val onShare = remember(vm) { OnShareWallReference(vm) }
            ToggleRow("Share on the prayer wall", shareWall, onShare)
            val anonymous = vm.anonymous
            val onAnon = remember(vm) { OnAnonymousReference(vm) }
            ToggleRow("Post anonymously", anonymous, onAnon)
            val composeError = vm.composeError
            // The error text appears only while composeError is non-null, and nothing is added
            // below the toggles otherwise.
            if (composeError != null) {
                Text(
                    composeError,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
