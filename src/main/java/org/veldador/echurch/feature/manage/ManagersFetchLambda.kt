package org.veldador.echurch.feature.manage

import kotlin.jvm.internal.Ref
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.NetworkTag

/**
 * Fetches a fresh page and records its error on [failure] when the fetch failed, so the flow can check it once the fetch has finished.
 */
internal class ManagersFetchLambda(private val repo: ManagersRepository, private val failure: Ref.ObjectRef<NetworkError?>) : suspend () -> NetworkTag {

    override suspend fun invoke(  ): NetworkTag {
        val fresh = repo.page("")
        // Overwrites any earlier value, so a successful fetch leaves null and only a Failure
        // leaves its error.
        failure.element = (fresh as? Failure)?.error
        return fresh
    }

}
