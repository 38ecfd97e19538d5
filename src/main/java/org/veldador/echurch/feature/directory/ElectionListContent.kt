/*
 * Adds one GlassCard per election from the view model to the given lazy list scope. Each card's
 * content is drawn by ElectionCardContent2.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.ElectionDto

fun buildElections(vm: ElectionsViewModel, onOpen: (ElectionDto) -> Unit, content: LazyListScope){
    val items = vm.elections
    content.items(items) { election ->
        val electionId = election.id
       // Only elections with a non-null id get a click handler that calls onOpen. Elections
       // without an id show a card that does nothing when tapped.
       GlassCard(modifier =
           if (electionId != null) Modifier
                   .fillMaxWidth()
                   .clickable { onOpen(election) }
               else Modifier.fillMaxWidth(),
       ) { with(ElectionCardContent2(election)) { invoke() } }
    }
}
