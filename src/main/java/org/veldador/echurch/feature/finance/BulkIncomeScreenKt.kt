/*
 * Shows the bulk income form over the full screen and, while the view model holds a saved-batch
 * summary, a dialog describing that batch. The view model comes from Hilt and is reloaded once on
 * first composition. BulkEntryContent reads and drives the same instance. The dialog stays in
 * composition for as long as result is non-null.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

// Bulk income entry screen, with a summary dialog once a batch has been saved.
@Composable
fun BulkIncomeScreen(
    onBack: () -> Unit,
    viewModel: PaymentEntryViewModel2 = hiltViewModel(),
) {
    // Loads the form once on first composition.
    LaunchedEffect(Unit) { viewModel.reload() }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        Box { BulkEntryContent(viewModel, onBack) }
    }

    // Dismissing and the Done button both call clearResult, so the dialog has a single way to
    // close.
    viewModel.result?.let { summary ->
        AlertDialog(
            onDismissRequest = viewModel::clearResult,
            confirmButton = { TextButton(onClick = viewModel::clearResult) { Text("Done") } },
            title = { Text("Batch saved") },
            text = { BulkResultSummary(summary) },
        )
    }
}
