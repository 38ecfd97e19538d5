/*
 * Builds the string key for an organisation's detail, e.g. id 7 gives "orgs:detail_7".
 */
package org.veldador.echurch.feature.organisations

object OrganisationKeys {
    fun detailKey(id: Int): String = "orgs:detail_$id"
}
