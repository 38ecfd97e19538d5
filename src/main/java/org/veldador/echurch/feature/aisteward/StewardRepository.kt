package org.veldador.echurch.feature.aisteward

import org.veldador.echurch.core.network.AiStewardAskRequest
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.NoteWriteRequest
import org.veldador.echurch.core.network.safeApiCall

/**
 * Network calls for the AI steward: its status, asking a question, and
 * saving a reply to the Honesty Diary.
 */
class StewardRepository(private val api: ChurchApi) {

    /**
     * Every call goes through safeApiCall. Callers handle the result with onSuccess and onFailure
     * instead of catching exceptions.
     */
    suspend fun status() = safeApiCall { api.aiStewardStatus() }

    suspend fun ask(request: AiStewardAskRequest) = safeApiCall {
        api.aiStewardAsk(request)
    }

    /**
     * Files a steward reply as a Honesty Diary entry, along with the moment
     * that prompted it, if any.
     */
    suspend fun saveToDiary(
        title: String,
        html: String,
        promptQuestion: String? = null,
        promptTopic: String? = null,
        promptDate: String? = null,
    ) = safeApiCall {
        // promptKind is always "ai_steward" for these entries. The prompt fields may all be null
        // when no moment was given.
        api.createHonestyEntry(
            NoteWriteRequest(
                title = title,
                html = html,
                promptQuestion = promptQuestion,
                promptTopic = promptTopic,
                promptDate = promptDate,
                promptKind = "ai_steward",
            ),
        )
    }
}
