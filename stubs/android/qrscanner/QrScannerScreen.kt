// Stand-in for the camera QR scanner (no camera here): the scanned text is typed or pasted instead,
// and handed to the caller exactly as a scan would hand it.
package qrscanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun QrScannerScreen(onCodeScanned: (String) -> Unit, onDismiss: () -> Unit) {
    var text by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center) {
        Text("Scan QR code")
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text("Scanned text") })
        Row {
            TextButton(onClick = onDismiss) { Text("Cancel") }
            Button(onClick = { onCodeScanned(text) }, enabled = text.isNotBlank()) { Text("Scan") }
        }
    }
}
