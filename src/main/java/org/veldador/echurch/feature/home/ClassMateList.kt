/*
 * Passes a tapped class mate's uuid to the click callback, and ignores mates with no uuid.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.ClassMateDto

internal object ClassMateList {
    fun onMemberClicked(
        dto: ClassMateDto,
        onMemberClick: (String) -> Unit
    )
    {
        dto.uuid?.let { onMemberClick(it) }
    }
}
