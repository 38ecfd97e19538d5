/*
 * Passes each online value to a collector seeded with the current one, so startup alone isn't
 * taken as reconnecting.
 */
package org.veldador.echurch.feature.status

import kotlin.jvm.internal.Ref

internal suspend fun StatusViewModel.observeOnline() {
    val was = Ref.BooleanRef()
    was.element = online.value
    online.collect(OnlineStateCollector(was, this))
}
