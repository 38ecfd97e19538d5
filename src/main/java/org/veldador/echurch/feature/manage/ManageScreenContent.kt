/*
 * Draws the weekly outlook management screen from the view model's state: a header, dismissible
 * notice and error banners, then one body. The body is a spinner, an empty or retry note, or a
 * lazy list of weeks. A helper builds the list rows and hands each row the caller's shared
 * delete-confirmation state.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.ManageOutlookSummaryDto

/** The week list plus its loading/error/empty states. */
@Composable
internal fun ManageScreenContent(onBack: () -> Unit, vm: ManageOutlookViewModel, confirmDelete: MutableState<ManageOutlookSummaryDto?>, pad: PaddingValues) {
        Column(Modifier.fillMaxSize().padding(pad)) {
            ManageHeader("Weekly Outlook", "Write, publish and take down the week's sheet", onBack)
            // Each banner clears its own view-model field when dismissed, so it goes away on the
            // next recomposition; a notice and an error can show together.
            vm.notice?.let { Banner(it, false, { vm.notice = null }) }
            vm.error?.let { Banner(it, true, { vm.error = null }) }

            // The full-screen spinner shows only while nothing is loaded yet. A reload that runs
            // while weeks are present keeps the list on screen.
            if (vm.loading && vm.weeks.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
           } else if (vm.weeks.isEmpty()) {
                // With no weeks, listError picks the note. Text equal to the offline message gives
                // the offline hint, null means the list is truly empty, and any other text shows a
                // retry that calls load.
                when (val err = vm.listError) {
                   OfflineError.message ->
                       EmptyNote("Not available offline yet — open this once while online to save it.")
                   null -> EmptyNote("No weeks yet. Tap \"New week\" to write the first sheet.")
                   else -> RetryNote(err, { vm.load() })
                }
          } else {
               LazyColumn(
                   contentPadding = PaddingValues(16.dp),
                   verticalArrangement = Arrangement.spacedBy(10.dp)
               ) {
                    // The LazyColumn's receiver scope is passed on explicitly so the helper can
                    // add the rows.
                    populateWeekList(vm, confirmDelete,this)
              }
          }
       }
}

    /** One row per week. */
    private fun populateWeekList(
        vm: ManageOutlookViewModel,
        confirmDelete: MutableState<ManageOutlookSummaryDto?>,
        listScope: LazyListScope
    ) {
        val weeks = vm.weeks
        // The rows pass a null key, so they are told apart by position only; contentType is built
        // from the same week list.
        listScope.items(
            count = weeks.size,
            key = null,
            contentType = NullItemKey(weeks)
        ){
     // Each row gets the whole list, its own index and the confirmDelete state that belongs to the
     // caller.
     OutlookItemRow(
                items = weeks,
                index = it,
                vm = vm,
                confirmDelete = confirmDelete
            )
        }
    }

