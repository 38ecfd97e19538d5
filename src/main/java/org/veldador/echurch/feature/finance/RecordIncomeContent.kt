/*
 * Builds the record income screen: a header row with back and an optional bulk entry button, then
 * one body chosen from the view model's loading, permission and offline flags. The when tests its
 * branches in order, so the spinner shows only while no form exists yet, an unknown permission
 * outranks a known refusal, and every other case falls to Form. Bulk mode is not drawn here; the
 * button only sets the caller-owned bulk state, which the caller reads.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight

/**
 * Body of the record income screen: a header, then a spinner, an explanation
 * of why income can't be recorded, or the form.
 */
@Composable
internal fun RecordIncomeContent(
    viewModel: PaymentEntryViewModel,
    onBack: () -> Unit,
    bulk: MutableState<Boolean>,
) {
    // The header and divider sit above every body variant, so back stays reachable while loading
    // and on error screens.
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back is left entirely to the caller's onBack; this composable does no navigation
            // itself.
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Default.ArrowBack, contentDescription = "Back")
            }
            // Weight 1f makes the title fill the space between the back icon and the optional bulk
            // button.
            Text(
                "Record income",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )

            // Bulk entry is offered only once recording is known to be allowed.
            if (viewModel.canRecord && !viewModel.permissionUnknown) {
                // Only sets the shared flag to true; nothing in this composable sets it back to
                // false.
                TextButton(onClick = { bulk.value = true }) { Text("Bulk entry") }
            }
        }
        HorizontalDivider()

        // The first true branch wins. For example, if a form already exists, loading alone skips
        // the spinner, and when permission is known and allowed, the existing form stays on screen
        // during the reload.
        when {
            // No form yet and still loading: show a spinner, never the form.
            viewModel.loading && viewModel.form == null ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }

            // We do not know that you can record, and we could not check. Say so,
            // and do not offer the form at all.
            viewModel.permissionUnknown ->
                Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Offline and online failures get different headings, chosen by the
                        // offline flag alone.
                        Text(
                            if (viewModel.offline) {
                                "Can't open the till offline"
                            } else {
                                "Couldn't check with the church"
                            },
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            if (viewModel.offline) {
                                "Recording income is checked with the church every time it " +
                                    "opens, so this screen needs a connection. Nothing you " +
                                    "have entered elsewhere is lost."
                            } else {
                                // A null loadError leaves the body text empty under the heading
                                // instead of failing.
                                viewModel.loadError.orEmpty()
                            },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Spacer(Modifier.height(12.dp))
                        // Retry calls load again; which branch shows next depends only on the
                        // flags it leaves behind.
                        TextButton(onClick = viewModel::load) { Text("Try again") }
                    }
                }

            // We KNOW you cannot. Say so plainly; do not pretend to be loading.
            !viewModel.canRecord && !viewModel.loading ->
                Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                    // Reached only when permission is known, canRecord is false and nothing is
                    // loading; no retry is offered here.
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            "Recording income isn't part of your role",
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            "Your giving is on the Give screen. If you should be able " +
                                "to record income for the church, ask an administrator to " +
                                "grant it.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

            else ->
                Form(viewModel)
        }
    }
}
