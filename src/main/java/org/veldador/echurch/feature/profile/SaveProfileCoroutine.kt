/*
 * Builds an update request from the view model's edit fields and sends it through repo.update. On
 * success it leaves edit mode and bumps refreshTrigger, so observeRefresh re-subscribes to fresh
 * data.
 */
package org.veldador.echurch.feature.profile

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ProfileUpdateRequest
import org.veldador.echurch.core.network.Success

internal suspend fun ProfileEditViewModel.saveProfile() {
    // Blank optional text fields are sent as null; e.g. surname "  " becomes null. firstName is
    // trimmed and always sent.
    val req = ProfileUpdateRequest(
        prefix = prefix,
        firstName = firstName.trim(),
        surname = surname.takeIf { it.isNotBlank() },
        otherNames = otherNames.takeIf { it.isNotBlank() },
        email = email.takeIf { it.isNotBlank() },
        phone = phone.takeIf { it.isNotBlank() },
        address = address.takeIf { it.isNotBlank() },
        dateOfBirth = dob.takeIf { it.isNotBlank() },
        gender = gender,
        employmentStatus = employment,
        occupation = occupation.takeIf { it.isNotBlank() },
        hometown = hometown.takeIf { it.isNotBlank() },
        maritalStatus = maritalStatus,
        showPhone = showPhone,
        allowCall = allowCall,
        allowWhatsapp = allowWhatsapp,
        allowSms = allowSms,
    )
    // saving is cleared on both outcomes. On failure, editing stays on and editError holds the
    // message.
    when (val r = repo.update(req)) {
        is Success -> { editing = false; saving = false; refreshTrigger.value = refreshTrigger.value + 1 }
        is Failure -> { editError = r.error.message; saving = false }
    }
}
