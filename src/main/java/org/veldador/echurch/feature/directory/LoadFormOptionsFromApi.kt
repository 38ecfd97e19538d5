package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.ApiResult
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.MembersMetaDto
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/** The fresh-fetch pass — hands the outcome to [onLive], returns the mapped form options. */
internal suspend fun DirectoryRepository.LoadFormOptionsFromApi(onLive: (ApiResult<MembersMetaDto>) -> Unit) =
    safeApiCall { api.membersMeta() }.also(onLive).let { result ->
        when (result) {
            is Success -> Success(result.data.toFormOptions())
            is Failure -> result
        }
    }
