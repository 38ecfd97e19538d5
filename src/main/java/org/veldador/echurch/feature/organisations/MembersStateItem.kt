/*
 * Fills the state slot of the members list: a centred spinner while the organisation is loading,
 * otherwise an empty-list note whose wording depends on whether members can be managed.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * canMembers only picks the note text, adding the Add members hint when true; it has no effect on
 * the loading branch.
 */
internal class MembersStateItem(
    private val vm: OrganisationsViewModel,
    private val canMembers: Boolean,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val context = this
        // openLoading is checked first, so the note never shows while loading.
        if (context.vm.openLoading) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        } else {
            EmptyNote(
                if (context.canMembers) {
                    "No members in this organisation yet — tap Add members to bring people in."
                } else {
                    "No members in this organisation yet."
                },
            )
        }
    }
}
