/*
 * Wraps the church API calls for organisations. Each call runs through safeApiCall, and most
 * unwrap the response's data envelope into a new Success. A Failure is passed back as the same
 * object. addMembers and removeMember instead return the whole members response, so callers keep
 * both its message and its updated detail. Organisation detail is also cached: observeDetail gives
 * cachedResource a reader, a fetch and a writer. The reader decodes the JSON payload stored under
 * a per-id key and pairs it with that entry's update time.
 */
package org.veldador.echurch.feature.organisations

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.OrganisationDetailDto
import org.veldador.echurch.core.network.OrganisationCandidateDto
import org.veldador.echurch.core.network.OrganisationDto
import org.veldador.echurch.core.network.OrganisationLeadershipDto
import org.veldador.echurch.core.network.OrganisationAddMembersRequest
import org.veldador.echurch.core.network.OrganisationMembersResponse
import org.veldador.echurch.core.network.OrganisationWriteRequest
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * Keeps no state beyond its three dependencies, so calls can run in any order.
 */
class OrganisationRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /** Every organisation in the church. */
    suspend fun organisations(): NetworkResult<List<OrganisationDto>> =
        when (val result = safeApiCall { api.organisations() }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /** Create an organisation; returns the saved detail. */
    suspend fun create(
        name: String,
        description: String?,
    ): NetworkResult<OrganisationDto> =
        when (
            val result = safeApiCall {
                api.createOrganisation(
                    OrganisationWriteRequest(name = name, description = description),
                )
            }
        ) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /** Rename / re-describe an organisation; returns the saved detail. */
    suspend fun update(
        id: Int,
        name: String,
        description: String?,
    ): NetworkResult<OrganisationDto> =
        when (
            val result = safeApiCall {
                // Sends the same body shape as create, with the organisation id passed as a
                // separate argument.
                api.updateOrganisation(
                    id,
                    OrganisationWriteRequest(name = name, description = description),
                )
            }
        ) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /** Members matching [query] who may be added to the organisation. */
    suspend fun candidates(
        id: Int,
        query: String,
    ): NetworkResult<List<OrganisationCandidateDto>> =
        when (val result = safeApiCall { api.organisationCandidates(id, query) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /** Bulk-add members to the organisation. */
    suspend fun addMembers(
        id: Int,
        uuids: List<String>,
    ): NetworkResult<OrganisationMembersResponse> =
        safeApiCall {
            // Not unwrapped: RemoveMemberCall2 reads both data and message from this response, and
            // addMembers returns the same response type.
            api.addOrganisationMembers(id, OrganisationAddMembersRequest(uuids))
        }

    /** Remove one member from the organisation. */
    suspend fun removeMember(
        id: Int,
        memberUuid: String,
    ): NetworkResult<OrganisationMembersResponse> =
        safeApiCall {
            api.removeOrganisationMember(id, memberUuid)
        }

    /** The leadership mapping incl. vacant offices — { office: user_id | null }. */
    suspend fun leadership(id: Int): NetworkResult<OrganisationLeadershipDto> =
        when (val result = safeApiCall { api.organisationLeadership(id) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /** Replace leadership; a vacant office is sent as 0. */
    suspend fun setLeadership(
        id: Int,
        leadership: Map<OfficeRole, Int?>,
    ): NetworkResult<OrganisationLeadershipDto> {
        // Builds a raw JSON object keyed by each role's key, with a null member sent as 0. For
        // example, an office mapped to null and another mapped to 42 are sent as 0 and 42. Roles
        // missing from the map are not sent at all, and if two roles share a key the later entry
        // wins.
        val body = JsonObject(leadership.entries.associate { (role, member) ->
            role.key to JsonPrimitive(member ?: 0)
        })
        // The hand-built JsonObject goes as the request body, and the returned leadership is
        // unwrapped from its envelope like the other calls.
        return when (val result = safeApiCall { api.updateOrganisationLeadership(id, body) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }
    }

    /** Cached-then-network Flow for one organisation's detail. */
    fun observeDetail(id: Int): Flow<DataMarker<OrganisationDetailDto>> =
        cachedResource(
            readCache = { cacheDao.get(detailKey(id))?.let { json.decodeFromString(OrganisationDetailDto.serializer(), it.payload) to it.updatedAt } },
            fetch = { safeApiCall { api.organisation(id).data } },
            writeCache = { detail -> saveDetail(detail) },
        )

    /** Caches the detail; a failed write is ignored. */
    suspend fun saveDetail(dto: OrganisationDetailDto) {
        // runCatching catches any exception from encoding or from the DAO and discards the result,
        // so a cache failure never reaches observeDetail's writer or any other caller.
        runCatching {
            // The entry is stamped with the current time in milliseconds, which readCache returns
            // alongside the decoded detail.
            cacheDao.upsert(
                CacheEntry(
                    detailKey(dto.id),
                    json.encodeToString(OrganisationDetailDto.serializer(), dto),
                    System.currentTimeMillis(),
                ),
            )
        }
    }

    private companion object {
        /**
         * For example, id 7 gives "organisation:7". The reader and saveDetail must agree on this
         * key, and saveDetail uses the dto's own id, not the id that was requested.
         */
        fun detailKey(id: Int): String = "organisation:$id"
    }
}
