/*
 * A reusable function that ignores any network error, including null, and always returns null.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.NetworkError

object NullResultLambda : Function1<NetworkError?, Nothing?> {
    override operator fun invoke(it: NetworkError?): Nothing? {
        return null
    }
}
