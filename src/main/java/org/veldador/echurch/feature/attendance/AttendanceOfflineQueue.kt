package org.veldador.echurch.feature.attendance

import java.time.Instant
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.PendingRegister
import org.veldador.echurch.core.data.PendingRegisterDao
import org.veldador.echurch.core.network.AttendanceDetailMetaDto
import org.veldador.echurch.core.network.AttendanceMemberDto
import org.veldador.echurch.core.network.AttendanceMetaDto
import org.veldador.echurch.core.network.AttendanceSessionDto
import org.veldador.echurch.core.network.AttendanceSessionResponse
import org.veldador.echurch.core.network.AttendanceSyncConflictDto
import org.veldador.echurch.core.network.AttendanceSyncItem
import org.veldador.echurch.core.network.AttendanceSyncRequest
import org.veldador.echurch.core.network.AttendanceSyncResultDto
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.HttpError
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.Unauthorized
import org.veldador.echurch.core.network.Unknown
import org.veldador.echurch.core.network.safeApiCall

/**
 * Attendance that survives no connection.
 *
 * Marks taken without signal are saved on the phone first and sent later.
 *
 * What is kept here:
 *  - A snapshot of the rooms and people the worker can take registers
 *    for, so registers can be taken with the radio off.
 *  - The marks taken with no signal, one row per natural key for each
 *    user.
 *
 * The server judges what to accept. A register that cannot be sent stays
 * on the phone with the reason attached.
 */
class AttendanceOfflineQueue internal constructor(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
    private val dao: PendingRegisterDao,
    internal val store: AuthStore,
) {
    companion object {
        const val HELD_NOTICE =
            "Saved on this phone — it will be sent when you're next online with the app open."

        private const val META_KEY = "attendance:meta"
        private const val PACK_KEY = "attendance:pack"
        private const val PACK_AT_KEY = "attendance:pack_at"
        private const val SESSION_PREFIX = "attendance:session_"

        /** Prefix of the natural key of a notice row, followed by the
         *  client UUID of the row it reports on. */
        private const val NOTICE_PREFIX = "x:"

        /** Default maximum age of the pack before it is refreshed again. */
        private const val SIX_HOURS = 6 * 60 * 60 * 1000L

        private const val NOT_SUPPORTED =
            "This church's server cannot receive registers from the app yet — " +
                "it stays on this phone."

        /** The server answered, and said nothing about this particular take. */
        private const val NO_ANSWER =
            "The server did not answer for this register — it will be sent again."

        /** Statuses the server reports per operation. Anything else leaves
         *  the row waiting. */
        const val STATUS_APPLIED = "applied"
        const val STATUS_PARTIAL = "partial"
        const val STATUS_CLOSED = "closed"
        const val STATUS_MISSING = "session_missing"
        const val STATUS_FORBIDDEN = "forbidden"
        const val STATUS_INVALID = "invalid"

        /** Scope type used when the session names none. */
        const val SCOPE_GENERAL = "general"

        internal val MEMBERS = ListSerializer(AttendanceMemberDto.serializer())
        /**
         * JSON object keys are strings, so member ids are stored as decimal text.
         */
        private val MARKS = MapSerializer(String.serializer(), String.serializer())

        /** At most this many operations are sent in one call. */
        private const val BATCH = 20

        /** The natural key of the marks held for server register [id]. */
        fun sessionKey(id: Int) = AttendanceKeys.sessionKey(id)
    }

    /** One drain at a time. */
    private val drainLock = Mutex()

    /** Serialises reads and writes of pending rows. */
    private val rowLock = Mutex()

    /** One pack refresh at a time. */
    private val packLock = Mutex()

    private val _applied = MutableSharedFlow<List<Delivered>>(extraBufferCapacity = 8)
    val applied: SharedFlow<List<Delivered>> = _applied.asSharedFlow()

    /**
     * Undecodable JSON gives an empty map, and non-integer keys are dropped: {"5":"P","x":"A"}
     * gives {5:"P"}.
     */
    private fun decodeMarks(s: String): Map<Int, String> {
        val raw = runCatching { json.decodeFromString(MARKS, s) }.getOrNull() ?: emptyMap()
        return raw.mapNotNull { (k, v) -> k.toIntOrNull()?.let { id -> id to v } }.toMap()
    }

    private fun encodeMarks(marks: Map<Int, String>): String =
        json.encodeToString(MARKS, marks.mapKeys { it.key.toString() })

    /** The cached roster for a scope, or null when none is cached. */
    suspend fun roster(scopeType: String, scopeId: Int?): List<AttendanceMemberDto>? =
        withContext(Dispatchers.IO) {
            // Null both when no entry exists and when the entry no longer decodes.
            cacheDao.get(AttendanceKeys.rosterKey(scopeType, scopeId))?.let {
                runCatching { json.decodeFromString(MEMBERS, it.payload) }.getOrNull()
            }
        }

    /** Save a take of a register on the phone.
     *
     *  Only the marks that differ from the baseline are kept. The baseline
     *  of each mark is the base recorded with an earlier take of the same
     *  natural key, else the value from [meta], else empty. When nothing
     *  differs, any earlier take is removed. */
    suspend fun queue(
        session: AttendanceSessionDto,
        sessionId: Int?,
        naturalKey: String,
        marks: Map<Int, String>,
        meta: Map<Int, String?>,
    ): AttendanceTag {
        // Fetch the account id first if none is stored yet.
        if (store.userId() == null) ensureUserId()
        // ensureUserId() runs before rowLock is taken, so the network call never holds the row
        // lock.
        return queueLocked(session, sessionId, naturalKey, marks, meta)
    }

    private suspend fun queueLocked(
        session: AttendanceSessionDto,
        sessionId: Int?,
        naturalKey: String,
        marks: Map<Int, String>,
        meta: Map<Int, String?>,
    ): AttendanceTag =
        rowLock.withLock {
            // If there is still no user id after ensureUserId(), nothing is saved.
            val userId = store.userId() ?: return@withLock NoAccount.INSTANCE

            // A notice row is a server report, not a sendable payload.
            val latest = dao.find(naturalKey, userId)
                ?.takeIf { it.state != "notice" }

            // The earlier take's base is used, not its marks, so a mark set back to the server's
            // value drops out of the diff.
            val held = latest?.let { decodeMarks(it.baseJson) } ?: emptyMap()
            val baseline = marks.keys.associateWith { held[it] ?: meta[it] ?: "" }
            // Example: meta {5:"P"}, an earlier take with base {5:"A"}, marks {5:"P", 6:"L"} and
            // no meta for 6: the baseline is {5:"A", 6:""}, so both marks stay in the diff.
            val diff = marks.filter { (id, mark) -> baseline[id] != mark }

            if (diff.isEmpty()) {
                // When every mark is back at its baseline, the waiting take is removed and nothing
                // is sent for it.
                latest?.let { dao.remove(it.naturalKey, userId) }
                return@withLock NothingChanged.INSTANCE
            }

            // This replaces any earlier take of this natural key for this user. Members of the
            // earlier take that are absent from marks are not carried over.
            dao.upsert(
                PendingRegister(
                    naturalKey = naturalKey,
                    clientUuid = UUID.randomUUID().toString(),
                    ownerUserId = userId,
                    churchId = store.churchId(),
                    sessionId = sessionId,
                    scopeType = session.scope ?: SCOPE_GENERAL,
                    scopeId = session.scopeId,
                    scopeLabel = session.scopeLabel ?: session.service,
                    sessionDate = session.date ?: LocalDate.now().toString(),
                    marksJson = encodeMarks(diff),
                    baseJson = encodeMarks(diff.keys.associateWith { baseline[it] ?: "" }),
                    capturedAt = System.currentTimeMillis(),
                ),
            )
            Kept
        }

    /** Push everything waiting for the signed-in account. */
    suspend fun drain(): DrainReport =
        withContext(Dispatchers.IO) { drainLock.withLock { drainLocked() } }

    private suspend fun drainLocked(): DrainReport {
        val userId = store.userId() ?: return DrainReport()
        // Rows stamped with another church than the active one are skipped.
        val activeChurchId = store.churchId()
        val rows =
            dao
                .forUser(userId)
                .filter {
                    // Only "queued" rows are sent. A null church on either the row or the store
                    // lets the row through.
                    it.state == "queued" &&
                        (it.churchId == null || activeChurchId == null || it.churchId == activeChurchId)
                }
        if (rows.isEmpty()) return DrainReport()

        val delivered = hashMapOf<String, AttendanceSessionDto>()
        val messages = hashMapOf<String, String>()
        val notes = mutableListOf<Delivered>()
        var sent = 0
        var failure: NetworkError? = null

        // Batches go in order. Any failure breaks the loop, and rows in later batches are left as
        // they were.
        for (batch in rows.chunked(BATCH)) {
            val request = AttendanceSyncRequest(registers = batch.map { toItem(it) })
            when (val result = safeApiCall { api.attendanceSync(request) }) {
                is Success -> {
                    // Replies are matched by clientUuid, which toItem() sends as client_uuid.
                    val replies = result.data.all().associateBy { it.clientUuid }
                    for (row in batch) {
                        val reply = replies[row.clientUuid]
                        if (reply == null) {
                            record(row, "queued", null, NO_ANSWER)
                            continue
                        }
                        if (apply(row, reply, delivered, messages, notes)) sent++
                    }
                }

                is Failure -> {
                    // A failure stops the whole drain.
                    val error = result.error
                    failure = error
                    // Unauthorized records nothing, so the rows keep their earlier state and
                    // message.
                    if (error is Unauthorized) break

                    // A 404 is read as the server not offering sync. The rows stay queued with
                    // NOT_SUPPORTED.
                    if (error is HttpError && error.code == 404) {
                        for (row in batch) {
                            record(row, "queued", null, NOT_SUPPORTED)
                        }
                        break
                    }

                    // Only a rejection marks the rows as needing attention;
                    // anything retryable leaves them waiting.
                    if (AttendanceKeys.isRetryable(error) || error is Unknown) {
                        for (row in batch) {
                            record(row, "queued", null, error.message)
                        }
                        break
                    }

                    // Any other non-retryable failure marks every row of this batch STATUS_INVALID
                    // with the error's message.
                    for (row in batch) {
                        record(row, "needs_attention", STATUS_INVALID, error.message)
                        messages[row.naturalKey] = error.message
                    }
                    break
                }
            }
        }

        // Emit every delivered note in a single batch.
        if (notes.isNotEmpty()) _applied.emit(notes)
        // The last value counts every row considered, so it can exceed sent when a batch failed.
        return DrainReport(sent, delivered, messages, failure, rows.size)
    }

    /** Apply the server's answer for one row. Returns true when the row
     *  was delivered. */
    private suspend fun apply(
        row: PendingRegister,
        reply: AttendanceSyncResultDto,
        delivered: MutableMap<String, AttendanceSessionDto>,
        messages: MutableMap<String, String>,
        notes: MutableList<Delivered>,
    ): Boolean {
        // A session with a non-positive id is neither cached nor reported as delivered.
        val serverSession = reply.session?.takeIf { it.id > 0 }

        // Cache the server's copy of the session.
        serverSession?.let { writeSession(it) }

        when (reply.status) {
            // Refused: keep the row with the server's reason.
            STATUS_MISSING, STATUS_CLOSED, STATUS_FORBIDDEN, STATUS_INVALID -> {
                // A blank server message falls back to the text for the status.
                val message = reply.message?.takeIf { it.isNotBlank() }
                    ?: AttendanceKeys.refusalText(reply.status)
                messages[row.naturalKey] = message
                record(row, "needs_attention", reply.status, message)
                return false
            }

            STATUS_APPLIED, STATUS_PARTIAL -> {
                if (serverSession != null) delivered[row.naturalKey] = serverSession

                val dropped = reply.droppedIds()
                val choices = reply.conflicts
                // Marks the server did not take: held conflicts and dropped members.
                val withheld = choices.map { it.memberId }.toSet() + dropped
                // Example: sent {1:"P", 2:"A", 3:"P"}, a conflict on 2 and dropped [3]: kept is
                // {1:"P"}.
                val kept = decodeMarks(row.marksJson).filterKeys { it !in withheld }

                // rowLock is a Mutex and is not reentrant, so nothing inside this block may call
                // record(), which takes the same lock.
                return rowLock.withLock {
                    // Clear the row only if it is still the one that was sent;
                    // otherwise rebase the newer edit on what was accepted.
                    val removed = dao.removeIfUnchanged(row.naturalKey, row.clientUuid)
                    if (removed == 0) {
                        rebaseNewerEdit(row, kept)
                    }

                    // The last flag is true when a newer edit was still waiting.
                    notes.add(Delivered(row.naturalKey, serverSession, kept, removed == 0))

                    // Held conflicts and dropped marks are reported in a
                    // separate notice row.
                    if (choices.isNotEmpty() || dropped.isNotEmpty()) {
                        val notice = noticeText(row, reply, choices, dropped)
                        messages[row.naturalKey] = notice
                        val resultSessionId = reply.session?.id?.takeIf { it > 0 } ?: row.sessionId
                        // A conflict list that cannot be encoded is stored as null. The notice
                        // text still names the conflicts.
                        val conflicts = runCatching {
                            json.encodeToString(ListSerializer(AttendanceSyncConflictDto.serializer()), choices)
                        }.getOrNull()
                        // The key is "x:" plus the sent row's UUID, so it never replaces a take
                        // under the same natural key. Its "notice" state keeps it out of drains,
                        // baselines and heldMarks().
                        dao.upsert(
                            row.copy(
                                naturalKey = NOTICE_PREFIX + row.clientUuid,
                                sessionId = resultSessionId,
                                marksJson = "{}",
                                baseJson = "{}",
                                capturedAt = 0L,
                                state = "notice",
                                reason = reply.status,
                                lastError = notice,
                                conflictsJson = conflicts,
                            ),
                        )
                    }

                    true
                }
            }

            // An unknown status is not read as a send. Leave the row waiting.
            else -> {
                // Unlike a refusal, a blank server message is kept as it is here.
                val message = reply.message ?: NO_ANSWER
                record(row, "queued", null, message)
                return false
            }
        }
    }

    /** One held conflict, rendered by name where one is known, else by
     *  member id. */
    private fun conflictLine(
        names: Map<Int, String>,
        conflict: AttendanceSyncConflictDto,
    ): String {
        val name = conflict.name?.takeIf { it.isNotBlank() }
            ?: names[conflict.memberId]
            ?: "Member ${conflict.memberId}"
        val theirs = conflict.server ?: "?"
        val yours = conflict.yours ?: "?"
        return "$name (${theirs}, yours $yours)"
    }

    /** Describe each held conflict and each dropped mark.
     *
     *  Names come from the cached roster and from the server's session
     *  copy in the reply. */
    private suspend fun noticeText(
        row: PendingRegister,
        reply: AttendanceSyncResultDto,
        choices: List<AttendanceSyncConflictDto>,
        dropped: List<Int>,
    ): String {
        val names = hashMapOf<Int, String>()
        roster(row.scopeType, row.scopeId)?.forEach { m -> m.name?.let { names[m.id] = it } }
        // Names from the server's copy are written last, so they replace roster names for the same
        // id.
        reply.session?.members?.forEach { m -> m.name?.let { names[m.id] = it } }

        return buildString {
            if (choices.isNotEmpty()) {
                append(
                    if (choices.size == 1) {
                        "1 mark was changed on the web since you saved offline"
                    } else {
                        "${choices.size} marks were changed on the web since you saved offline"
                    },
                )
                append(" — kept theirs: ")
                // At most six conflicts are named. With 9, six are listed and then ", and 3 more".
                append(choices.take(6).joinToString(", ") { conflictLine(names, it) })
                if (choices.size > 6) append(", and ${choices.size - 6} more")
                append(". Open the register online to change them.")
            }
            if (dropped.isNotEmpty()) {
                if (choices.isNotEmpty()) append(' ')
                append(
                    if (dropped.size == 1) {
                        "One mark was for somebody who is no longer on this register, " +
                            "so the server did not record it."
                    } else {
                        "${dropped.size} marks were for people who are no longer on this register, " +
                            "so the server did not record them."
                    },
                )
            }
        }
    }

    /** A newer edit of the row was saved while it was being sent: move its
     *  base to the marks the server accepted, for the members it holds. */
    private suspend fun rebaseNewerEdit(
        latest: PendingRegister,
        accepted: Map<Int, String>,
    ) {
        val row = dao.find(latest.naturalKey, latest.ownerUserId) ?: return
        // A row that was refused in the meantime is left alone.
        if (row.state != "queued") return
        if (accepted.isEmpty()) return

        val base = decodeMarks(row.baseJson).toMutableMap()
        // Only members the newer edit holds are rebased, so the next send compares them against
        // what the server accepted. Example: accepted {4:"P"}, newer edit {4:"A"} with base
        // {4:""}: the base becomes {4:"P"}.
        for (k in decodeMarks(row.marksJson).keys) {
            val acceptedValue = accepted[k] ?: continue
            base[k] = acceptedValue
        }
        dao.upsert(row.copy(baseJson = encodeMarks(base)))
    }

    /** Updates the row's state in place. */
    private suspend fun record(
        row: PendingRegister,
        state: String,
        status: String?,
        message: String?,
    ) {
        rowLock.withLock {
            dao.markResult(row.naturalKey, row.clientUuid, state, status, message)
        }
    }

    private fun toItem(row: PendingRegister): AttendanceSyncItem {
        val marks = decodeMarks(row.marksJson)
        val base = decodeMarks(row.baseJson)
        return AttendanceSyncItem(
            clientUuid = row.clientUuid,
            sessionId = row.sessionId,
            scopeType = row.scopeType,
            scopeId = row.scopeId,
            sessionDate = row.sessionDate,
            capturedAt = Instant.ofEpochMilli(row.capturedAt).toString(),
            marks = marks.mapKeys { it.key.toString() },
            // The base of every sent mark; empty where none was recorded.
            base = marks.keys.associate { it.toString() to (base[it] ?: "") },
        )
    }

    private suspend fun writeRaw(
        key: String,
        payload: String,
        updatedAt: Long,
    ) {
        // Cache writes are best effort. A failed write is dropped without a report.
        runCatching {
            cacheDao.upsert(
                CacheEntry(key = key, payload = payload, updatedAt = updatedAt),
            )
        }
    }

    /** Cache a session response for the given session. */
    private suspend fun writeSession(session: AttendanceSessionDto) {
        val key = "$SESSION_PREFIX${session.id}"
        val prior =
            cacheDao.get(key)?.let {
                runCatching { json.decodeFromString(AttendanceSessionResponse.serializer(), it.payload) }.getOrNull()
            }
        // A session without members takes the members of the cached copy;
        // with no cached copy nothing is written.
        var kept = session
        // Without this, an answer with no members would replace the cached member list with an
        // empty one.
        if (kept.members.isEmpty()) {
            if (prior == null) return
            kept = session.copy(members = prior.data.members)
        }
        // The cached mark options, else the pack's.
        val marks =
            prior?.meta?.takeIf { it.marks.isNotEmpty() }
                ?: AttendanceDetailMetaDto(marks = cachedPack()?.marks ?: emptyList())
        writeRaw(key, json.encodeToString(AttendanceSessionResponse.serializer(), AttendanceSessionResponse(kept, marks)), System.currentTimeMillis())
    }

    /** Pending registers, as a flow. */
    fun observePending(): Flow<List<PendingRegister>> = flow {
        // Rows of the stored account and the current church; none while no account id is stored.
        val uid = store.userId()
        if (uid != null) dao.observeFor(uid).collect(ChurchFilterCollector(this, this@AttendanceOfflineQueue)) else emit(emptyList())
    }

    /** How many marks a row holds. */
    fun markCount(row: PendingRegister): Int = decodeMarks(row.marksJson).size

    /**
     * There is no staleness check here. Refreshes are serialised by packLock.
     */
    suspend fun refreshPack(): AttendanceState =
        withContext(Dispatchers.IO) { refreshPackLocked() }

    suspend fun discard(naturalKey: String) {
        // With no signed-in user, nothing is removed.
        val userId = store.userId() ?: return
        rowLock.withLock {
            dao.remove(naturalKey, userId)
        }
    }

    /** Move this row's marks onto the draft row of its scope and date as a
     *  fresh operation, and remove the old row. */
    suspend fun resendAsNew(row: PendingRegister) {
        rowLock.withLock {
            val draftKey = AttendanceKeys.draftKey(row.scopeType, row.scopeId, row.sessionDate)
            val draft = dao.find(draftKey, row.ownerUserId)
            val marks = buildMap {
                // The draft's marks go in first, so this row's mark wins for a member both hold.
                putAll(decodeMarks(draft?.marksJson ?: "{}"))
                putAll(decodeMarks(row.marksJson))
            }
            // The old row is removed before the upsert, so when it already is the draft, the new
            // row is not undone.
            dao.remove(row.naturalKey, row.ownerUserId)
            // The empty base sends every mark with "" as its base. The null session id leaves only
            // scope, scope id and date to name the session.
            dao.upsert(
                row.copy(
                    naturalKey = draftKey,
                    clientUuid = UUID.randomUUID().toString(),
                    sessionId = null,
                    marksJson = encodeMarks(marks),
                    baseJson = "{}",
                    capturedAt = System.currentTimeMillis(),
                    state = "queued",
                    reason = null,
                    attempts = 0,
                    lastError = null,
                    conflictsJson = null,
                ),
            )
        }
    }

    /** Refresh the pack when its last refresh is older than [maxAgeMs].
     *  With [onlyIfCached], the refresh happens only when a pack or meta
     *  with content is already cached. Returns null when nothing was
     *  refreshed. */
    suspend fun refreshPackIfStale(
        maxAgeMs: Long = SIX_HOURS,
        onlyIfCached: Boolean = true,
    ): AttendanceState? {
        val stamp = cacheDao.get(PACK_AT_KEY)?.updatedAt
        // The stamp is also written after a 404, so a server without the pack is asked again only
        // after maxAgeMs.
        if (stamp != null && System.currentTimeMillis() - stamp < maxAgeMs) return null

        if (onlyIfCached) {
            val pack = cachedPack()
            // A pack or meta with no content counts as not cached.
            val packHasRegisters = pack != null && (pack.groups.isNotEmpty() || pack.sessions.isNotEmpty())
            val meta = cacheDao.get(META_KEY)?.let {
                runCatching { json.decodeFromString(AttendanceMetaDto.serializer(), it.payload) }.getOrNull()
            }
            val metaHasService = meta != null &&
                (meta.classes.isNotEmpty() || meta.organisations.isNotEmpty())
            if (!packHasRegisters && !metaHasService) return null
        }

        return refreshPack()
    }

    /** Download the offline pack and cache rosters, sessions and the pack
     *  itself. A 404 means the server does not offer the pack. */
    private suspend fun refreshPackLocked(): AttendanceState =
        packLock.withLock {
            ensureUserId()

            when (val result = safeApiCall { api.attendanceOfflinePack() }) {
                is Success -> {
                    val offlinePack = result.data.pack()
                    val now = System.currentTimeMillis()

                    // Each group's members under its own roster key.
                    for (group in offlinePack.groups) {
                        val key = AttendanceKeys.rosterKey(group.scope, group.id)
                        writeRaw(key, json.encodeToString(MEMBERS, group.members), now)
                    }

                    // Each session under its own key, with the pack's mark options.
                    for (session in offlinePack.sessions) {
                        // A session with a non-positive id gets no cache entry but stays in the
                        // stored pack.
                        if (session.id <= 0) continue
                        writeRaw(
                            key = "$SESSION_PREFIX${session.id}",
                            payload =
                                json.encodeToString(
                                    AttendanceSessionResponse.serializer(),
                                    AttendanceSessionResponse(session, AttendanceDetailMetaDto(marks = offlinePack.marks)),
                                ),
                            updatedAt = now,
                        )
                    }

                    // The stored pack carries no members; they are in the
                    // caches written above.
                    val pack =
                        AttendancePack(
                            offlinePack.serverDate,
                            now,
                            offlinePack.groups.map { it.copy(members = emptyList()) },
                            offlinePack.sessions.map { it.copy(members = emptyList()) },
                            offlinePack.marks,
                        )

                    writeRaw(
                        key = PACK_KEY,
                        payload = json.encodeToString(AttendancePack.serializer(), pack),
                        updatedAt = now,
                    )

                    writeRaw(PACK_AT_KEY, now.toString(), now)

                    Saved(pack)
                }

                is Failure -> {
                    val error = result.error

                    if (error is HttpError && error.code == 404) {
                        writeRaw(PACK_AT_KEY, System.currentTimeMillis().toString(), System.currentTimeMillis())
                        return@withLock UnsupportedState.INSTANCE
                    }

                    // Other failures leave the stamp untouched, so the next call tries again.
                    Failed(error)
                }
            }
        }

    /** Stores the account's user id from the server when none is stored. */
    private suspend fun ensureUserId() {
        if (store.userId() != null) return
        // A failed call or a non-positive id saves nothing, so callers must still handle a null
        // user id.
        val result = safeApiCall { api.me() }
        (result as? Success)?.data?.user?.id?.takeIf { it > 0 }?.let { store.saveUserId(it) }
    }

    fun userId(): Int? = store.userId()

    suspend fun cachedPack(): AttendancePack? {
        val row = cacheDao.get(PACK_KEY) ?: return null
        return runCatching { json.decodeFromString(AttendancePack.serializer(), row.payload) }.getOrNull()
    }

    /** The marks waiting for this natural key, or null when none are. */
    suspend fun heldMarks(naturalKey: String): Map<Int, String>? {
        val userId = store.userId() ?: return null
        val row = dao.find(naturalKey, userId) ?: return null
        // A notice row holds "{}" and no waiting marks.
        if (row.state == "notice") return null
        return decodeMarks(row.marksJson)
    }
}
