/*
 * Row-scoped button content that shows the Review label.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ReviewButtonContent() {
    Text("Review")
}
