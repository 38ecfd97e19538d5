/*
 * Opens an existing devotional in the editor. It first fills the form synchronously from the list
 * row, then suspends to fetch the full item. It fills the body and scripture text from that fetch.
 * A failed fetch leaves the form open and sets the view model's error.
 */
package org.veldador.echurch.feature.compose

import java.time.LocalDate
import org.veldador.echurch.core.network.AdminDevotionalDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

class OpenDevotionalAction(
    private val vm: DevotionalEditorViewModel,
    private val id: String,
    private val row: AdminDevotionalDto,
) {
    suspend operator fun invoke() {
        vm.uuid = id
        vm.isNew = false
        // A missing date falls back to today in LocalDate's ISO yyyy-MM-dd text.
        vm.contentDate = row.date ?: LocalDate.now().toString()
        vm.title = row.title ?: ""
        vm.scriptureRef = row.scriptureReference ?: ""
        vm.authorName = row.authorName ?: ""
        vm.publish = row.isPublished
        vm.publishAt = row.publishedAt
        // These are cleared before the fetch so that the later isEmpty checks can tell untouched
        // fields from text typed while loading.
        vm.scriptureText = ""
        vm.body = ""
        vm.editing = true
        // The user may close the editor or open another item while this suspends, which the guard
        // below accounts for.
        when (val r = vm.repo.devotional(id)) {
            is Success -> {
                // Applied only while the same devotional is still open, and only to fields left
                // untouched.
                if (vm.editing && !vm.isNew && vm.uuid == id) {
                    if (vm.body.isEmpty()) vm.body = r.data.body ?: ""
                    if (vm.scriptureText.isEmpty()) vm.scriptureText = r.data.scriptureText ?: ""
                }
            }
            is Failure -> vm.error = r.error.message
        }
    }
}
