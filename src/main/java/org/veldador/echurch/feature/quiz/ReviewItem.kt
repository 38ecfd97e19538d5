package org.veldador.echurch.feature.quiz

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import s0.W3_2

internal object ReviewItem {
    /**
     * Takes the lazy item scope so it fits an item slot; the scope is not read.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val styles = W3_2.a.current
        Text(text = "Review", fontWeight = v1.k.T, style = styles.h)
    }
}
