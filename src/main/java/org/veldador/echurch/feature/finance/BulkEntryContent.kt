/*
 * Lays out the bulk payment screen as one full-height column: a fixed header row, a scrolling form
 * and roster, and a summary bar pinned below it. Every branch reads state directly from the view
 * model, so the screen redraws as loading flags, form, class selection, roster and errors change.
 * The form stays visible once it has loaded, and the roster section swaps between a placeholder, a
 * prompt, an error, an empty message or member rows. The list and the footer share the column, so
 * the footer stays put while the list scrolls.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Renders the bulk-entry screen: a header with a back button, the
 * per-member roster list and a footer bar driven by [PaymentEntryViewModel2].
 */
@Composable
fun BoxScope.BulkEntryContent(
    viewModel: PaymentEntryViewModel2,
    onBack: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(
                "Bulk entry",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        HorizontalDivider()

        // The spinner replaces everything only on the first load, while no form exists yet; a
        // reload with a form already present keeps the content on screen.
        if (viewModel.loading && viewModel.form == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // A load error is shown only when no form could be loaded; when the view model reports
            // offline, a fixed hint about saving the form while online replaces the raw error
            // text.
            if (viewModel.form == null) {
                viewModel.loadError?.let { loadError ->
                    val msg = if (viewModel.offline) {
                        "Not available offline yet — open this once while online to save it."
                    } else {
                        loadError
                    }
                    Text(
                        msg,
                        modifier = Modifier.padding(16.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            // The form can still be null here, for example after a failed load, so the pickers
            // receive null and the roster falls back to an empty list.
            val form = viewModel.form
            val members = form?.members.orEmpty()

            // weight(1f) gives the list the height left in the column, which keeps the footer
            // Surface at the bottom instead of pushing it off screen.
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            ) {
                item {
                    DateFieldContent(viewModel)
                }

                item {
                    TreasurySourcePicker(form, viewModel)
                }

                item {
                    PaymentMethodContent(form, viewModel)
                }

                item {
                    ClassPicker(form, viewModel)
                }

                // The order of these checks matters: a roster still loading wins, then a missing
                // class, then an empty roster with a load error, and only then the plain empty
                // message.
                if (viewModel.loadingRoster) {
                    item {
                        SectionPlaceholderItem()
                    }
                } else if (viewModel.classId == null) {
                    item {
                        ChooseClassMessageItem()
                    }
                } else if (members.isEmpty() && viewModel.loadError != null) {
                    item {
                        OfflineErrorContent(viewModel)
                    }
                } else if (members.isEmpty()) {
                    item {
                        EmptyMembersMessage()
                    }
                } else {
                    item {
                        WhoPaidHeaderItem(members)
                    }

                    item {
                        HorizontalDivider()
                    }
                    item {
                        MemberSearchFieldItem(viewModel)
                    }

                    val visible = viewModel.visibleMembers()
                    // When the filtered list is empty, items(0) below adds no rows, so this
                    // message is the only thing shown under the search field.
                    if (visible.isEmpty()) {
                        item {
                            NoMembersMessageItem(viewModel)
                        }
                    }
                    // Member ids are used as keys so row state follows the member when filtering
                    // changes the list, and LazyColumn rejects duplicate keys, so ids must be
                    // unique within the visible list.
                    items(visible.size, key = { visible[it].id }) { index ->
                        MemberRowContent2(visible, viewModel)(this, index)
                    }
                }
                // The notes field, the error text and the hint sit outside the roster branches, so
                // they appear whatever state the roster is in.
                item {
                    with(NotesFieldItem(viewModel)) { Item() }
                }

                viewModel.error?.let { err ->
                    item {
                        Text(
                            text = err,
                            color = MaterialTheme.colorScheme.error,
                        )
                    }
                }

                item {
                    BulkPaymentHint()
                }
            }

            // The summary sits outside the LazyColumn, so it never scrolls away.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp),
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.65f),
            ) {
                BulkPaymentSummary(viewModel)
            }
        }
    }
}
