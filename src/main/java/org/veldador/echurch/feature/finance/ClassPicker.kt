/*
 * Renders the class picker for bulk collection entry, listing the form's classes as group avatars
 * and sending the chosen id to the view model's chooseClass.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.designsystem.AvatarKind
import org.veldador.echurch.core.designsystem.MemberPickerField
import org.veldador.echurch.core.designsystem.PickablePerson
import org.veldador.echurch.core.network.BulkFormDto

/** Picker for the class of a bulk collection entry. */
@Composable
internal fun LazyItemScope.ClassPicker(
    form: BulkFormDto?,
    vm: PaymentEntryViewModel2,
) {
        // Options come from the form parameter, but the empty text checks vm.form instead: a null
        // vm.form shows the offline hint, while a loaded form with no classes shows "No classes".
        // A null form parameter just yields an empty list, so form = null with vm.form loaded
        // shows "No classes".
        MemberPickerField(
            label = "Which class? *",
            people = (form?.classes ?: emptyList()).map { PickablePerson(it.id, it.name, kind = AvatarKind.Group) },
            selectedId = vm.classId,
            onPick = vm::chooseClass,
            emptyText =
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
