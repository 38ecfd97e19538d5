/*
 * Builds the pending-approvals screen. The public entry point starts one initial load, then draws
 * ApprovalsScreen on the background colour. ApprovalsScreen picks a pane from vm.pane. The list
 * pane shows the batches keyed by ref, or an error view when there are none. The detail pane shows
 * a spinner until detail or detailError arrives, then one scrolling column with a header, one item
 * per row and the action block. The reject flag and reason live in ApprovalDetail and are passed
 * down with setters, and every action goes back to the ApprovalViewModel.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.network.ApprovalBatchDto
import org.veldador.echurch.core.network.ApprovalDetailDto
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.font.FontWeight

@Composable
fun CollectionApprovalScreen(
    onBack: () -> Unit,
    vm: ApprovalViewModel = hiltViewModel(),
) {
    // Keyed on Unit, the effect runs once when the screen enters composition and is not restarted
    // on recomposition. It is cancelled when the screen leaves, and InitialLoadAction gets the
    // effect's coroutine scope.
    LaunchedEffect(Unit) {
        InitialLoadAction(vm)(this)
    }
    Surface(color = MaterialTheme.colorScheme.background, modifier = Modifier.fillMaxSize()) {
        org.veldador.echurch.feature.finance.ApprovalsScreen(vm, onBack)
    }
}

@Composable
private fun Center(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) { content() }
}

@Composable
private fun ApprovalList(vm: ApprovalViewModel) {
    // An empty batch list always takes this branch, even when vm.error is null, so ErrorMessage
    // must cope with a null error.
    if (vm.batches.isEmpty()) {
        val error = vm.error
        Center {
            org.veldador.echurch.feature.finance.ErrorMessage(error, vm)
        }
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val batches = vm.batches
        // Each ref must be unique within the list, because LazyColumn throws on duplicate keys.
        // Stable keys let rows keep their state when the list changes.
        items(
            batches,
            key = { it.ref },
        ) { batch ->
            org.veldador.echurch.feature.finance.ApprovalRow(vm, batch)
        }
    }
}

@Composable
private fun ApprovalRow(vm: ApprovalViewModel, dto: ApprovalBatchDto) {
    val colors = MaterialTheme.colorScheme
    Surface(
        shape = RoundedCornerShape(10.dp),
        color = colors.surfaceVariant.copy(alpha = 0.35f),
        modifier = Modifier.fillMaxWidth(),
    ) {
        org.veldador.echurch.feature.finance.ApprovalBatchCard(dto, vm)
    }
}

@Composable
private fun ApprovalDetail(vm: ApprovalViewModel) {
    val detail = vm.detail
    // A null detail with a null detailError means the detail is still loading. A null detail with
    // an error shows the banner instead.
    if (detail == null) {
        val detailError = vm.detailError
        if (detailError == null) {
            Center {
                CircularProgressIndicator()
            }
        } else {
            Center {
                org.veldador.echurch.feature.finance.ErrorBannerContent(vm, detailError)
            }
        }
        return
    }
    // These remember calls run only after the early return above. When detail turns null and comes
    // back, the flag and reason start fresh, so a half-typed reason does not carry over to another
    // batch.
    var showRejectDialog by remember { mutableStateOf(false) }
    var rejectReason by remember { mutableStateOf("") }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The header, rows and actions share one LazyColumn, so the whole detail scrolls as one
        // list.
        item {
            ApprovalDetailItem(detail)
        }
        val rows = detail.rows
        // Rows have no keys and are tracked by position only.
        items(rows.size) { index ->
            org.veldador.echurch.feature.finance.ApprovalRowContent(this, rows, index)
        }
        item {
            org.veldador.echurch.feature.finance.ApprovalDetailContent(
                vm = vm,
                dto = detail,
                showRejectDialog = showRejectDialog,
                rejectReason = rejectReason,
                onShowRejectDialog = { showRejectDialog = it },
                onRejectReasonChange = { rejectReason = it },
            )
        }
    }
}

/** The approval queue's header, banner and pane: list, batch detail, or the no-access notice. */
@Composable
private fun ApprovalsScreen(vm: ApprovalViewModel, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The header's back arrow hands onBack to vm.back, unlike the in-page back button,
            // which passes a no-op.
            IconButton(onClick = { vm.back(onBack) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text("Pending Approvals", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        }
        HorizontalDivider()
        // The banner shows above whichever pane is active whenever vm.banner is non-null.
        vm.banner?.let { Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.secondaryContainer) { BannerContent(it, vm) } }
        when (vm.pane) {
            FinanceScreenState.Loading -> Center { CircularProgressIndicator() }
            FinanceScreenState.List -> ApprovalList(vm)
            FinanceScreenState.Detail -> ApprovalDetail(vm)
            FinanceScreenState.Forbidden -> Center {
                Text("You don't have approval access.", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** Approve, reject (with an optional reason) or go back to the queue. */
@Composable
private fun ApprovalDetailContent(
    vm: ApprovalViewModel,
    dto: ApprovalDetailDto,
    showRejectDialog: Boolean,
    rejectReason: String,
    onShowRejectDialog: (Boolean) -> Unit,
    onRejectReasonChange: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // vm.error is shown here too, above the buttons, while the detail pane is open.
        vm.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Approve and opening the reject field are both disabled while vm.busy is set. Back stays
        // enabled.
        Button(onClick = { vm.approve(dto.ref) }, enabled = !vm.busy, modifier = Modifier.fillMaxWidth()) { ApproveButtonContent() }
        OutlinedButton(onClick = { onShowRejectDialog(true) }, enabled = !vm.busy, modifier = Modifier.fillMaxWidth()) { RejectButton() }
        // A no-op is passed as vm.back's callback here, so this button never receives the screen's
        // onBack.
        TextButton(onClick = { vm.back {} }) { BackButtonContent() }
        // The reason is asked for in place, below the buttons.
        if (showRejectDialog) {
            OutlinedTextField(rejectReason, onRejectReasonChange, Modifier.fillMaxWidth(), label = { Text("Reason (optional)") })
            Row {
                TextButton(onClick = { onShowRejectDialog(false) }) { CancelButton() }
                // The field is hidden before reject is called. The reason is sent as typed and may
                // be an empty string. The parent's rejectReason is not cleared here.
                TextButton(onClick = { onShowRejectDialog(false); vm.reject(dto.ref, rejectReason) }, content = ConfirmRejectButtonContent)
            }
        }
    }
}
