/*
 * Decodes one reading day; every field defaults to null, so missing keys still decode.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ReadingDayDto(val id: String? = null, val date: String? = null, val title: String? = null, val passages: String? = null, val reflection: String? = null)
