/*
 * Exposes HomeViewModel's LIVE_SERIALIZER as a property. The constructor is private.
 */
package org.veldador.echurch.feature.home

import kotlinx.serialization.KSerializer

class LiveSerializerCompanion private constructor(){
    val LIVE_SERIALIZER: KSerializer<*>
        get() = HomeViewModel.LIVE_SERIALIZER

}
