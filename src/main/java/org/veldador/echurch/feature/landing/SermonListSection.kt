/*
 * Renders one SermonRow per sermon in list order, with no click handling or reader state here.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.PublicSermonDto

@Composable
internal fun SermonListSection(list: List<PublicSermonDto>) {
    list.forEach { s -> SermonRow(s) }
}
