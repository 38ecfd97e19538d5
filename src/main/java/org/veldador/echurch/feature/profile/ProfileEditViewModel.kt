/*
 * Holds the profile edit form and exposes the observed profile. state follows repo.observe() and
 * restarts it each time refreshTrigger changes. startEdit copies a MemberDto into
 * Compose-observable fields, the on* setters update them from the UI, and save sends them back as
 * a ProfileUpdateRequest. startEdit is expected to run before save; otherwise save sends the
 * defaults of empty text and true flags. A successful save or photo upload bumps the trigger to
 * reload the profile, and any failure puts its message in editError.
 */
package org.veldador.echurch.feature.profile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.MemberDto
import org.veldador.echurch.core.network.ProfileUpdateRequest
import org.veldador.echurch.core.network.Success

class ProfileEditViewModel(internal val repo: ProfileRepository) : ViewModel() {
    // Incrementing this value reloads the profile state.
    internal val refreshTrigger = MutableStateFlow(0)
    /**
     * flatMapLatest cancels the previous observe() collection on every new trigger value and
     * starts a fresh one. stateIn starts from DataIdle and keeps the upstream alive for 5 seconds
     * after the last subscriber leaves, so brief gaps in collection do not restart it.
     */
    val state = refreshTrigger
        .flatMapLatest { repo.observe() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DataIdle)

    /**
     * Set by startEdit, cleared by cancelEdit and by a successful save. A failed save leaves it
     * true, so the form stays open for a retry.
     */
    var editing by mutableStateOf(false)
        internal set

    var saving by mutableStateOf(false)
        internal set

    var uploadingPhoto by mutableStateOf(false)
        private set

    /**
     * Shared by save and uploadPhoto, so each of them clears the other's earlier message when it
     * starts.
     */
    var editError by mutableStateOf<String?>(null)
        internal set

    var phone by mutableStateOf("")
        private set

    var address by mutableStateOf("")
        private set

    var dob by mutableStateOf("")
        private set

    var gender by mutableStateOf<String?>(null)
        private set

    var employment by mutableStateOf<String?>(null)
        private set

    var showPhone by mutableStateOf(true)
        private set

    var allowCall by mutableStateOf(true)
        private set

    var allowWhatsapp by mutableStateOf(true)
        private set

    var allowSms by mutableStateOf(true)
        private set

    var occupation by mutableStateOf("")
        private set

    var hometown by mutableStateOf("")
        private set

    var maritalStatus by mutableStateOf<String?>(null)
        private set

    var prefix by mutableStateOf<String?>(null)
        private set

    var firstName by mutableStateOf("")
        private set

    var surname by mutableStateOf("")
        private set

    var otherNames by mutableStateOf("")
        private set

    var email by mutableStateOf("")
        private set

    /**
     * Nullable text fields become "" through orEmpty, while the choice fields (gender, employment,
     * maritalStatus, prefix) keep null. This keeps "nothing chosen" distinct from a chosen value.
     */
    fun startEdit(member: MemberDto) {
        phone = member.phone.orEmpty()
        address = member.address.orEmpty()
        dob = member.dateOfBirth.orEmpty()
        gender = member.gender
        employment = member.employmentStatus
        showPhone = member.showPhone
        allowCall = member.allowCall
        allowWhatsapp = member.allowWhatsapp
        allowSms = member.allowSms
        occupation = member.occupation.orEmpty()
        hometown = member.hometown.orEmpty()
        maritalStatus = member.maritalStatus
        prefix = member.prefix
        firstName = member.firstName.orEmpty()
        surname = member.surname.orEmpty()
        otherNames = member.otherNames.orEmpty()
        email = member.email.orEmpty()
        editError = null
        editing = true
    }

    /**
     * The field values are not reset here; the next startEdit overwrites all of them.
     */
    fun cancelEdit() {
        editing = false
        editError = null
    }

    fun onPhone(v: String) { phone = v }
    fun onAddress(v: String) { address = v }
    fun onDob(v: String) { dob = v }
    /**
     * These setters take a non-null String, so once a value is chosen the UI cannot set gender,
     * employment or marital status back to null. Only onPrefix accepts null.
     */
    fun onGender(v: String) { gender = v }
    fun onEmployment(v: String) { employment = v }
    fun onShowPhone(v: Boolean) { showPhone = v }
    fun onAllowCall(v: Boolean) { allowCall = v }
    fun onAllowWhatsapp(v: Boolean) { allowWhatsapp = v }
    fun onAllowSms(v: Boolean) { allowSms = v }
    fun onOccupation(v: String) { occupation = v }
    fun onHometown(v: String) { hometown = v }
    fun onMarital(v: String) { maritalStatus = v }
    fun onPrefix(v: String?) { prefix = v }
    fun onFirstName(v: String) { firstName = v }
    fun onSurname(v: String) { surname = v }
    fun onOtherNames(v: String) { otherNames = v }
    fun onEmail(v: String) { email = v }

    fun save() {
        saving = true
        editError = null
        viewModelScope.launch {
            // Blank text fields are sent as null rather than "". For example, phone "" becomes
            // null, while "0241" is sent unchanged. The choice fields and booleans are passed
            // through as they are.
            val result = repo.update(ProfileUpdateRequest(
                phone = phone.takeIf { it.isNotEmpty() },
                address = address.takeIf { it.isNotEmpty() },
                dateOfBirth = dob.takeIf { it.isNotEmpty() },
                gender = gender,
                employmentStatus = employment,
                showPhone = showPhone,
                allowCall = allowCall,
                allowWhatsapp = allowWhatsapp,
                allowSms = allowSms,
                occupation = occupation.takeIf { it.isNotEmpty() },
                hometown = hometown.takeIf { it.isNotEmpty() },
                maritalStatus = maritalStatus,
                prefix = prefix,
                firstName = firstName.takeIf { it.isNotEmpty() },
                surname = surname.takeIf { it.isNotEmpty() },
                otherNames = otherNames.takeIf { it.isNotEmpty() },
                email = email.takeIf { it.isNotEmpty() },
            ))
            // On success the form closes and the trigger increments, which makes state re-observe
            // the repository. On failure the form and its values stay as they are.
            when (result) {
                is Success -> { editing = false; refreshTrigger.value++ }
                is Failure -> editError = result.error.message
            }
            // Runs after either branch, so saving always ends false once the update returns a
            // result.
            saving = false
        }
    }

    /**
     * Independent of the editing flag. It uses its own uploadingPhoto progress flag but shares
     * editError with save.
     */
    fun uploadPhoto(bytes: ByteArray, mime: String) {
        uploadingPhoto = true
        editError = null
        viewModelScope.launch {
            val result = repo.uploadPhoto(bytes, mime)
            // Both branches clear uploadingPhoto. Only success reloads the profile through the
            // trigger.
            when (result) {
                is Success -> { uploadingPhoto = false; refreshTrigger.value++ }
                is Failure -> { editError = result.error.message; uploadingPhoto = false }
            }
        }
    }
}
