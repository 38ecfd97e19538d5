/*
 * Orders organisations by name, ignoring case. Both names are lowercased with the root locale, so
 * the order stays the same whatever the device language is.
 */
package org.veldador.echurch.feature.organisations

import java.util.Locale
import org.veldador.echurch.core.network.OrganisationDto

class OrganisationNameComparator : Comparator<OrganisationDto> {
    override fun compare(
        o1: OrganisationDto,
        o2: OrganisationDto
    ): Int {
        return o1.name.lowercase(Locale.ROOT).compareTo(o2.name.lowercase(Locale.ROOT))
    }
}
