package org.veldador.echurch.feature.chat

import org.veldador.echurch.core.network.AddParticipantsRequest

/** Adds members to an existing conversation. */
internal suspend fun ConversationRepository.addParticipantsRequestCoroutine(id: Int, memberUuids: List<String>) = api.addParticipants(id,AddParticipantsRequest(memberUuids))
