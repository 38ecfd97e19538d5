/*
 * Draws the connect form into a card's column: the church code field with an optional inline
 * error, the website field with a hint, a Connect button, and a text button for scanning a QR
 * code. Both fields read their text from the view model and send edits back through its change
 * handlers. The state value flags the code field, supplies the error text and drives the button's
 * loading look. The scan button either sets the shared scanning flag or asks for camera permission
 * through the launcher it was given.
 */
package org.veldador.echurch.feature.connect

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import org.veldador.echurch.core.designsystem.BrandButton
import org.veldador.echurch.core.designsystem.EChurchTextField

class ConnectFormCard(
    private val viewModel: ConnectViewModel,
    private val state: ConnectState,
    private val context: Context,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val scanning: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(glassCardScope: ColumnScope) {
        // Letters are capitalised as typed, to match the code format shown in the label. The field
        // is flagged red whenever state is Error.
        EChurchTextField(
            value = viewModel.code,
            onValueChange = viewModel::onCodeChange,
            label = "Church code  ·  e.g. MASORE-A3K9P",
            isError = state is Error,
            keyboardOptions =
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    imeAction = ImeAction.Done
                ),
        )
        // state is a private val, so this check smart-casts it and state.message compiles. The 6dp
        // gap and the message appear only in the Error state, which pushes the fields below down.
        if (state is Error) {
            Spacer(
                Modifier.height(6.dp)
            )
            Text(
                text = state.message,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(
            Modifier.height(12.dp)
        )
        EChurchTextField(
            value = viewModel.server,
            onValueChange = viewModel::onServerChange,
            label = "Church website  ·  optional",
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        )
        Spacer(
            Modifier.height(4.dp)
        )
        Text(
            text =
                "Already set for your church — only change it if a steward tells you to. " +
                    "Scanning the QR sets it automatically.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
        Spacer(
            Modifier.height(16.dp)
        )
        // connect takes no arguments, so the view model works from its own code and server values.
        // The button shows loading only while state is LoadingState.
        BrandButton(
            text = "Connect",
            onClick = { viewModel.connect() },
            loading = state is LoadingState,
        )
        Spacer(
            Modifier.height(4.dp)
        )
        // The full-width modifier stretches the tap target across the card. The context, launcher
        // and scanning flag captured by this class are handed to the companion helper.
        TextButton(
            onClick = {
                openScannerOrRequestPermission(context, permissionLauncher, scanning)
            },
            modifier =
                Modifier.fillMaxWidth(1.0f),
        ) {
            // Passes the TextButton's RowScope receiver, so the icon and label lay out side by
            // side inside the button.
            ScanQrLabel(this)
        }
    }

    companion object {
        // Opens the scanner when the camera permission is granted, otherwise asks for it.
        private fun openScannerOrRequestPermission(
            context: Context,
            permissionLauncher: ActivityResultLauncher<String>,
            scanning: MutableState<Boolean>,
        ) {
            // 0 is PackageManager.PERMISSION_GRANTED; any other result goes to the request branch.
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") ==
                0
            ) {
                // Only flips the shared state. Whatever reads scanning reacts on recomposition;
                // nothing is opened from here.
                scanning.value = true
            } else {
                // The grant or denial arrives in the launcher's registered callback, not here, so
                // scanning stays unchanged in this branch.
                permissionLauncher.launch("android.permission.CAMERA")
            }
        }
    }
}
