/*
 * Exposes ManageOutlookViewModel's WEEKS_SERIALIZER and reads it from the view model again on
 * every access.
 */
package org.veldador.echurch.feature.manage

import kotlinx.serialization.KSerializer

object WeeksSerializerProvider {
    val WEEKS_SERIALIZER: KSerializer<*> get() = ManageOutlookViewModel.WEEKS_SERIALIZER
}
