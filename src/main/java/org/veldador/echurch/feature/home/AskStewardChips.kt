/*
 * Renders the moment-action chips inside a caller's flow row. "Write reflection" always appears
 * and calls onWriteReflection directly. "Explain this" and "Suggest answer" appear only when their
 * texts are non-null, and a click hands that text to onAskSteward through the companion helpers.
 * Callers invoke an instance as a composable and pass their FlowRowScope.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.ui.graphics.Color

/**
 * Moment actions: Write reflection / Explain this / Suggest answer.
 * "Explain this" and "Suggest answer" pass their text on to the steward.
 */
class AskStewardChips(
    private val onWriteReflection: () -> Unit,
    private val explain: String?,
    private val answer: String?,
    private val onAskSteward: (String) -> Unit,
) {

    /**
     * Helpers hold no state; each only forwards the given text, so both chips reach the same
     * onAskSteward callback.
     */
    companion object {
        /**
         * The explain text is passed unchanged as the steward prompt.
         */
        private fun forwardExplainClick(scriptureText: String, onAskSteward: (String) -> Unit) {
        onAskSteward(scriptureText)
    }

        /**
         * The answer text is passed unchanged, the same as in forwardExplainClick.
         */
        private fun forwardAnswerClick(reflection: String, onAskSteward: (String) -> Unit) {
        onAskSteward(reflection)
    }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // Every chip is emitted within the caller's FlowRowScope, so the enclosing flow row
        // decides wrapping.
        with(scope) {
                // Filled amber with white content, unlike the two tinted chips below.
                HomeComposables.MomentChip(
                "Write reflection", Icons.Filled.EditNote,
                HomeComposables.AccentAmber, Color.White, onWriteReflection,
            )
            // explain is a private val, so the smart cast to String also holds inside the click
            // lambda.
            if (explain != null) {
                HomeComposables.MomentChip(
                    "Explain this", Icons.Filled.AutoAwesome,
                    HomeComposables.AccentAmber.copy(alpha = 0.12f), HomeComposables.AccentAmber,
                ) { forwardExplainClick(explain, onAskSteward) }
            }
            // A null answer hides this chip entirely; an empty string still shows it.
            if (answer != null) {
                HomeComposables.MomentChip(
                    "Suggest answer", Icons.Filled.Lightbulb,
                    MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f), MaterialTheme.colorScheme.onSurfaceVariant,
                ) { forwardAnswerClick(answer, onAskSteward) }
            }
        }
    }
}
