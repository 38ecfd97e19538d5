/*
 * Defines a titled NetworkStatus value.
 */
package org.veldador.echurch.core.network

/**
 * Being a data class, two Sections with equal titles compare equal.
 */
data class Section(val title: String) : NetworkStatus
