/*
 * Wraps a fixed string as a lazy-list item function taking scope, composer and change flags, and
 * draws it as a single Text using the theme colour w and the typography style l.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("ktlint:standard:function-naming")
private class FinanceTextItemContent(
    private val text: String,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        Text(text, color = MaterialTheme.colorScheme.w, style = MaterialTheme.typography.l)
    }
}
