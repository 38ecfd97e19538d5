package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.veldador.echurch.core.designsystem.AvatarKind
import org.veldador.echurch.core.designsystem.MemberPickerField
import org.veldador.echurch.core.designsystem.PickablePerson
import org.veldador.echurch.core.network.BulkFormDto

/** Picker for the income source of a bulk collection entry. */
private class TreasurySourcePicker(
    private val form: BulkFormDto?,
    private val vm: PaymentEntryViewModel2,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        MemberPickerField(
            title = "What is it for? *",
            people = (form?.sources ?: emptyList()).map { PickablePerson(it.id, it.name, kind = AvatarKind.Money) },
            selectedId = vm.sourceId,
            onSelect = vm::chooseSource,
            filterChips = false,
            hint = "Only sources the church uses for class collections appear here.",
            emptyMessage =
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
}
