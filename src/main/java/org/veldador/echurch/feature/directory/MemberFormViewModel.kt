package org.veldador.echurch.feature.directory

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.network.MemberEditDto
import org.veldador.echurch.core.network.MemberFormRequest
import org.veldador.echurch.core.network.MembersMetaDto
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success

/**
 * Single VM backing BOTH the Add new member and Edit member forms. One screen,
 * one VM, one code path: [start] is idempotent (re-entering the same entry
 * resumes the in-flight form state instead of wiping it), loads the form
 * options, follows the LIVE members meta for the backend-decided
 * `canEditMembershipType` gate, and in edit mode prefills the profile.
 */
class MemberFormViewModel(internal val repo: DirectoryRepository) : ViewModel() {
    /** Member uuid in edit mode; null in create mode. */
    var editingUuid: String? = null
        private set
    internal var startedFor: String? = null
    private var hasStarted = false
    // True while accessDenied is held only by a meta Forbidden.
    private var deniedByMeta = false

    var loading by mutableStateOf(true); internal set
    var accessDenied by mutableStateOf(false); internal set
    var error by mutableStateOf<String?>(null); internal set
    var submitError by mutableStateOf<String?>(null); internal set
    var saving by mutableStateOf(false); internal set
    var savedMessage by mutableStateOf<String?>(null); internal set
    var options by mutableStateOf<MemberFormOptions?>(null); internal set
    var fromCache by mutableStateOf(false)
        internal set
    /** The backend-decided gate for the Membership Type control. Conservative
     *  (false) until a LIVE meta says otherwise. */
    var canEditMembershipType by mutableStateOf(false); private set
    /** True once a LIVE authority arrives for the current entry. */
    var membershipTypeChecked by mutableStateOf(false); private set

    var prefix by mutableStateOf<String?>(null)
    var firstName by mutableStateOf("")
    var surname by mutableStateOf("")
    var otherNames by mutableStateOf("")
    var gender by mutableStateOf<String?>(null)
    var dob by mutableStateOf("")
    var phone by mutableStateOf("")
    var email by mutableStateOf("")
    var address by mutableStateOf("")
    var employmentStatus by mutableStateOf<String?>(null)
    var maritalStatus by mutableStateOf<String?>(null)
    var membershipStatus by mutableStateOf<String?>(null)
    var membershipType by mutableStateOf<String?>(null)
    var bibleClassId by mutableStateOf<Int?>(null)
    var isDistant by mutableStateOf(false)
    var distantSociety by mutableStateOf("")
    var sendWelcome by mutableStateOf(false)

    internal var savedOnce = false // submitted & saved → next start() is a fresh entry

    // Cancellable pipelines: a re-entry mid-load CANCELS the in-flight start
    // and starts fresh.
    private var gateJob: Job? = null
    private var startJob: Job? = null

    internal fun fill(m: MemberEditDto) {
        prefix = m.prefix
        firstName = m.firstName.orEmpty()
        surname = m.surname.orEmpty()
        otherNames = m.otherNames.orEmpty()
        gender = m.gender
        dob = m.dateOfBirth.orEmpty()
        phone = m.phone.orEmpty()
        email = m.email.orEmpty()
        address = m.address.orEmpty()
        employmentStatus = m.employmentStatus
        membershipStatus = m.membershipStatus
        maritalStatus = m.maritalStatus
        membershipType = m.membershipType
        bibleClassId = m.bibleClassId
        isDistant = m.isDistantMember
        distantSociety = m.distantSociety.orEmpty()
    }

    internal suspend fun loadEdit(uuid: String) {
        repo.observeEdit(uuid).collect(MemberEditCollector(this, uuid))
    }

    /** LIVE gate authority from the backend meta. A success lifts or locks the
     *  Membership Type control and clears a denial the meta set; any failure drops
     *  the gate, and only a Forbidden surfaces accessDenied. */
    internal fun onLiveMeta(k: NetworkTag<MembersMetaDto>) {
        when (k) {
            is Success -> {
                canEditMembershipType = k.data.canEditMembershipType
                membershipTypeChecked = true
                // A successful LIVE meta clears only a denial that the meta itself set, never one
                // set by the edit load.
                if (deniedByMeta) accessDenied = false
                deniedByMeta = false
            }
            is Failure -> {
                // Any failure, cached or not, locks the control again until a later success.
                canEditMembershipType = false
                membershipTypeChecked = false
                if (k.error is Forbidden) {
                    if (!accessDenied) deniedByMeta = true
                    accessDenied = true
                }
            }
        }
    }

    internal fun prefill(o: MemberFormOptions) {
        // Fills only empty choices, so an edit prefill or user pick survives. An empty list leaves
        // the value null.
        if (membershipStatus == null) membershipStatus = o.statuses.firstOrNull()?.code
        if (membershipType == null) membershipType = o.types.firstOrNull()?.code
    }

    private fun resetFields() {
        prefix = null; firstName = ""; surname = ""; otherNames = ""; gender = null
        dob = ""; phone = ""; email = ""; address = ""; employmentStatus = null
        maritalStatus = null; membershipStatus = null; membershipType = null
        bibleClassId = null; isDistant = false; distantSociety = ""; sendWelcome = false
        savedMessage = null; submitError = null
    }

    /** Cancels any in-flight gate fetch and starts a fresh one for the current entry. */
    private fun revalidateMembershipType() {
        // Captures the entry so a late result for a previous entry is not applied.
        val scope = startedFor
        gateJob?.cancel()
        gateJob = viewModelScope.launch {
            // Exceptions thrown by refreshMeta are swallowed and leave the gate state unchanged.
            runCatching { repo.refreshMeta() }.onSuccess { if (startedFor == scope) onLiveMeta(it) }
        }
    }

    fun consumeSaved() { savedMessage = null }

    /** Retry a failed vocab/edit load for the entry we already started. */
    fun retry() = start(startedFor)

    fun start(uuid: String?) {
        // Resumes only when the same entry is re-entered and no create has saved since. An edit
        // save leaves savedOnce false, so reopening that member keeps the form.
        val resumable = hasStarted && startedFor == uuid && !savedOnce
        if (resumable) {
            // Resumes only if options loaded or a load is still running. After a failed load, this
            // falls through to a full restart that keeps the typed fields, because resumable skips
            // resetFields.
            if (options != null || loading) {
                // While loading, the start job's meta observer will deliver the gate. Once loaded,
                // a fresh LIVE meta is fetched instead.
                if (!loading) revalidateMembershipType()
                return
            }
        }
        // RESET is for a fresh entry/retry only: navigating Add→Edit (or A→B)
        // clears the previous subject's stale prefill + error and loads a clean
        // form. Resuming the SAME entry keeps fields.
        if (!resumable) resetFields()
        // Every path from here is a full (re)load of the current entry.
        hasStarted = true
        savedOnce = false
        startedFor = uuid
        editingUuid = uuid
        loading = true
        error = null
        submitError = null
        // Re-evaluate the denial flag and the Membership Type gate per entry; the
        // gate stays locked until a LIVE meta lands.
        accessDenied = false
        deniedByMeta = false
        // Locked per entry so one member's permission never carries over to the next.
        canEditMembershipType = false
        membershipTypeChecked = false
        // Cancel any prior start (and its gate fetch) so a re-entry never leaves
        // a stale job running.
        startJob?.cancel()
        // The resume-path gate fetch would otherwise race the new observer.
        gateJob?.cancel()
        startJob = viewModelScope.launch { observeOptionsFor(uuid) }
    }

    fun submit() {
        submitError = null
        // Checked before the class, so only one message shows at a time.
        if (firstName.isBlank() || surname.isBlank()) { submitError = "First name and surname are required."; return }
        val cls = bibleClassId ?: run { submitError = "Choose a class."; return }
        saving = true
        // Blank optional text is sent as null. maritalStatus goes as an empty string instead, and
        // distantSociety only when isDistant.
        val request = MemberFormRequest(
            prefix,
            firstName.trim(),
            surname.trim(),
            otherNames.trim().ifBlank { null },
            gender,
            dob.trim().ifBlank { null },
            phone.trim().ifBlank { null },
            email.trim().ifBlank { null },
            address.trim().ifBlank { null },
            employmentStatus,
            maritalStatus ?: "",
            membershipStatus,
            membershipType,
            cls,
            isDistant,
            if (isDistant) distantSociety.trim().ifBlank { null } else null,
            sendWelcome,
        )
        viewModelScope.launch { saveMember(request) }
    }
}
