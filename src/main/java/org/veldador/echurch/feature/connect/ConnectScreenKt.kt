/*
 * Draws the connect screen, or a full-screen QR scanner while the remembered scanning flag is on.
 * The flag's MutableState and the permission launcher are both handed to ConnectFormCard, so the
 * card and the scanner share one flag. A granted permission result turns scanning on. A scan then
 * fills the view model's server and code setters and either connects or reports an incomplete
 * scan. The form reads the same uiState that connectChurch sets.
 */
package org.veldador.echurch.feature.connect

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.R
import org.veldador.echurch.core.designsystem.AmbientBackground
import org.veldador.echurch.core.designsystem.GlassCard
import app.connect.DeepLinkParser
import qrscanner.QrScannerScreen

@Composable
fun ConnectScreen(viewModel: ConnectViewModel = hiltViewModel()) {
    val state = viewModel.uiState
    val context = LocalContext.current
    // The MutableState object itself is kept, not only the delegated var, so it can be passed to
    // ConnectFormCard and both places read and write the same flag.
    val scanningState = remember { mutableStateOf(false) }
    var scanning by scanningState
    // Only a granted result turns scanning on; a denial changes nothing, so the form stays on
    // screen.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) scanning = true
    }

    // While scanning, the QR scanner replaces the whole screen.
    if (scanning) {
        // Scanning is cleared first, so the scanner closes whatever the scan holds. A non-blank
        // server is applied before the code. Connect runs only when a code was found; otherwise
        // onScanIncomplete is told whether a non-blank server was applied.
        QrScannerScreen(
            onCodeScanned = { raw ->
                scanning = false
                val parsed = DeepLinkParser.parse(raw)
                parsed.server?.takeIf { it.isNotBlank() }?.let { viewModel.onServerChange(it) }
                parsed.code?.takeIf { it.isNotBlank() }?.let { viewModel.onCodeChange(it) }
                if (parsed.code.isNullOrBlank()) viewModel.onScanIncomplete(!parsed.server.isNullOrBlank()) else viewModel.connect()
            },
            onDismiss = { scanning = false },
        )
        // Returning here means the form below is not composed at all while the scanner shows, so
        // the two never appear together.
        return
    }

    AmbientBackground {
        // imePadding insets the centred column by the soft keyboard's height, so the form is not
        // hidden while the keyboard is open.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp).imePadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The null content description keeps this decorative mark out of accessibility
            // reading, and its tint follows the theme's primary colour.
            Image(painterResource(R.drawable.ic_church_mark), null, Modifier.size(64.dp), colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary))
            Spacer(Modifier.height(8.dp))
            Text(
                "Masore",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                "Connect your church",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "Enter your church code to get started. You'll find it on the noticeboard, or ask a steward.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(28.dp))
            GlassCard(modifier = Modifier.fillMaxWidth()) {
                // ConnectFormCard returns a content function that is invoked right away with the
                // GlassCard content scope as its receiver. It gets the current state plus the
                // shared scanningState and permissionLauncher.
                ConnectFormCard(viewModel, state, context, permissionLauncher, scanningState)(this)
            }
        }
    }
}
