package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Save-follow-up button label; changes while the follow-up is being saved. */
internal class SaveFollowupButtonContent(
    private val vm: VisitorsViewModel,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The label is picked each time this composes and reads "Saving…" while savingFollowup is
        // true.
        Text(if (vm.savingFollowup) "Saving…" else "Save follow-up")
    }
}
