/*
 * Returns saveOrganisation as a function reference bound to this view model.
 */
package org.veldador.echurch.feature.organisations

private fun OrganisationsViewModel.saveRef() = ::saveOrganisation
