/*
 * Wraps the raw settings fetch in safeApiCall, giving callers a NetworkTag result rather than the
 * bare API response.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.WmSettings
import org.veldador.echurch.core.network.safeApiCall

/** Network-guarded settings fetch. */
internal class FetchSettingsSafe(private val repo: MailRepository) {
    suspend operator fun invoke(): NetworkTag<WmSettings> = safeApiCall { FetchSettings(repo)() }
}
