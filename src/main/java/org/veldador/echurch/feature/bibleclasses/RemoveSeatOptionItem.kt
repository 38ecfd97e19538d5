package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.LeadershipCandidateDto
import org.veldador.echurch.core.network.LeadershipSeatDto

/** Picker entry that empties the seat currently held by [holder], followed by a divider. */
internal fun RemoveSeatOptionItem(
    holder: LeadershipSeatDto,
    onChoose: ((LeadershipCandidateDto?) -> Unit),
): @Composable LazyItemScope.() -> Unit = {

        PickerRow(
            name = "Leave this seat empty",
            supporting = "Removes ${holder.name}",
            selected = false,
            icon = { RemoveSeatIcon() },
            onClick = { onChoose(null) },
        )
        HorizontalDivider(modifier = Modifier.padding(horizontal = 12.dp))
    }
