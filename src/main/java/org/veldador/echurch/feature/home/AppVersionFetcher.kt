/*
 * Fetches the version info for the update check from the view model's api.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.AppVersionResponse

internal suspend fun HomeViewModel.AppVersionFetcher(): AppVersionResponse = api.appVersion()
