/*
 * Picks the publish toggle's label: "Unpublish" only when state is exactly "published", otherwise
 * "Publish now", including for any differently cased state.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class PublishButtonContent(private val state: String) {
    @Composable
    fun invoke(scope: RowScope) {
        Text(if (state == "published") "Unpublish" else "Publish now")
    }
}
