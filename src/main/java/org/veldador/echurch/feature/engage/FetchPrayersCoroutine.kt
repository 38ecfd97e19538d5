/*
 * Returns whatever the view model's repo gives for its prayer list.
 */
package org.veldador.echurch.feature.engage

internal suspend fun PrayerViewModel.FetchPrayersCoroutine() = repo.prayers()
