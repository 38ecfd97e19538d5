/*
 * Renders the income-source picker for bulk collection entry, listing the form's sources with
 * money avatars and sending the chosen id to the view model's chooseSource.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.designsystem.AvatarKind
import org.veldador.echurch.core.designsystem.MemberPickerField
import org.veldador.echurch.core.designsystem.PickablePerson
import org.veldador.echurch.core.network.BulkFormDto

/** Picker for the income source of a bulk collection entry. */
@Composable
internal fun LazyItemScope.TreasurySourcePicker(
    form: BulkFormDto?,
    vm: PaymentEntryViewModel2,
) {
        // Options come from the form parameter, yet the empty text tests vm.form: a null vm.form
        // shows the offline hint, while a loaded form without sources shows the not-set-up text. A
        // null form parameter gives an empty list, so form = null with vm.form loaded still shows
        // "No bulk-entry sources set up".
        MemberPickerField(
            label = "What is it for? *",
            people = (form?.sources ?: emptyList()).map { PickablePerson(it.id, it.name, kind = AvatarKind.Money) },
            selectedId = vm.sourceId,
            onPick = vm::chooseSource,
            emptyText =
                if (vm.form ==
                    null
                ) {
                    "Not available offline yet — open this once while online to save it."
                } else {
                    "No bulk-entry sources set up"
                },
            placeholder = "Choose an income source",
        )
    }
