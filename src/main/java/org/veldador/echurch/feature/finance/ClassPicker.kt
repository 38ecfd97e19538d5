package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.veldador.echurch.core.designsystem.AvatarKind
import org.veldador.echurch.core.designsystem.MemberPickerField
import org.veldador.echurch.core.designsystem.PickablePerson
import org.veldador.echurch.core.network.BulkFormDto

/** Picker for the class of a bulk collection entry. */
private class ClassPicker(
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
            title = "Which class? *",
            people = (form?.classes ?: emptyList()).map { PickablePerson(it.id, it.name, kind = AvatarKind.Group) },
            selectedId = vm.classId,
            onSelect = vm::chooseClass,
            filterChips = false,
            emptyMessage =
                if (vm.form ==
                    null
                ) {
                    "Not available offline yet — open this once while online to save it."
                } else {
                    "No classes"
                },
            placeholder = "Choose a class",
        )
    }
}
