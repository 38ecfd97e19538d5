/*
 * Reuses the profile's member analytics section for dashboard analytics, passing an empty Modifier
 * and both flags false.
 */
package org.veldador.echurch.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.network.AnalyticsDto
import org.veldador.echurch.feature.profile.MemberAnalyticsSection

@Composable
fun AnalyticsItem(dto: AnalyticsDto) = MemberAnalyticsSection(dto, Modifier, false, false)
