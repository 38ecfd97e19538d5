package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.BibleClassDetailResponse
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * Fetches one class's detail from the API, unwrapping the response payload on success;
 * failures are passed through unchanged.
 */
class FetchBibleClassDetail(private val repository: BibleClassRepository, private val id: Int) {

    suspend operator fun invoke(): NetworkTag {
        // The cast expects a Success to carry a BibleClassDetailResponse and throws if it holds
        // another type. The result is rewrapped so callers receive the inner detail.
        return when (val result = safeApiCall { repository.api.getBibleClassDetail(id) }) {
            is Success -> Success((result.data as BibleClassDetailResponse).data)
            is Failure -> result
        }
    }
}
