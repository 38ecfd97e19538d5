/*
 * Privately gives a lambda that calls clearOpenError when invoked; reading the property alone
 * clears nothing.
 */
package org.veldador.echurch.feature.organisations

private val OrganisationsViewModel.clearError
    inline get() = { clearOpenError() }
